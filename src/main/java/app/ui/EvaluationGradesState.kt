/*
 * Wraps one EvaluationGradesData as an Outcome whose two type arguments are Nothing, so equality
 * and hash rest on grades alone.
 */
package app.ui

import br.com.evlavan.model.user.EvaluationGradesData

data class EvaluationGradesState(val grades: EvaluationGradesData) :
    Outcome<Nothing, Nothing>() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is EvaluationGradesState) {
            return false
        }
        return if (this.grades == other.grades) {
            true
        } else false
    }

    override fun hashCode(): Int {
        return this.grades.hashCode()
    }

    override fun toString(): String {
        var this_grades: EvaluationGradesData = this.grades
        // The text is the grades value placed between two strings taken from StringTable.
        return StringBuilder(StringTable.decodeString(16592)).append(this_grades).append(StringTable.decodeString(16593))
            .toString()
    }

    companion object {
        init {
            StringTable.decodeString(
                EvaluationGradesState::class.java,
                1542
            )
        }
    }
}
