/*
 * A single shared detail item that stands for "no filter". Every NoneFilter reference compares
 * equal to the others and returns the same fixed hash code.
 */
package app.ui

object NoneFilter : DetailItem {
    const val DEFAULT_KEY = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NoneFilter) return false
        return true
    }

    override fun hashCode(): Int {
        return 809052024
    }

    override fun toString(): String {
        return StringTable.decodeString(42440)
    }
}
