/*
 * A single SendCodeState that equals only itself, with a fixed hash code and text read from
 * StringTable.
 */
package app.ui

/**
 * 不适用
 */
object NotApplicable: SendCodeState{

    const val CODE = 0

    override fun toString(): String {
        return StringTable.s(0x2301)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotApplicable) return false
        return true
    }

    override fun hashCode(): Int {
        return -0x1B2C271E
    }
}
