/*
 * A single TermsTag with type code zero that equals only itself and returns a fixed hash code.
 */
package app.ui

object NoneTermsTag : TermsTag {
    const val TYPE_CODE = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NoneTermsTag) return false
        return true
    }

    override fun hashCode(): Int {
        return 1716911300
    }

    override fun toString(): String {
        return StringTable.decodeString(51653)
    }
}
