/*
 * Singleton CoverLetterState with type-based equality, a fixed hash code and a toString text taken
 * from StringTable.
 */
package app.ui

object EmptyStatus : CoverLetterState() {
    override fun toString(): String = StringTable.decodeString(38902)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is EmptyStatus) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return 129028604
    }
}
