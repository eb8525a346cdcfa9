/*
 * A singleton navigation event with value-like equality and a fixed hash and string form.
 */
package app.ui

object NoneValue2 : CoverLetterNavigationEvent() {
    const val KIND = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Any NoneValue2 instance counts as equal, even one created outside the object
        // declaration.
        if (other !is NoneValue2) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return 2050576720
    }

    override fun toString(): String {
        return StringTable.decodeString(14637)
    }
}
