/*
 * Singleton Marker13 whose equals accepts any NoneState19, with a fixed hash code and a toString
 * read from StringTable.
 */
package app.ui

object NoneState19 : Marker13 {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NoneState19) return false
        return true
    }

    override fun hashCode(): Int {
        return -82_145_117
    }

    override fun toString(): String {
        return StringTable.decodeString(11_176)
    }
}
