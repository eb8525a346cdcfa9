/*
 * Wraps a Dp width that is compared and hashed by that width alone, with a copy method for a
 * changed width.
 */
package app.ui

import androidx.compose.ui.unit.Dp

class WidthDp(val width: Dp) : DpValue(width) {

    val rawWidth: Dp get() = width

    fun withWidth(width: Dp = this.width) = WidthDp(width)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WidthDp) return false

        if (!width.equals(other.width)) return false

        return true
    }

    override fun hashCode(): Int {
        return width.hashCode()
    }

    override fun toString(): String {
        // The text around the width comes from two string-table entries.
        return "${StringTable.decodeString(33091)}$width${StringTable.decodeString(33092)}"
    }
}
