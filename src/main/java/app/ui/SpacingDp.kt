/*
 * Holds a Dp padding with float width and height; toString joins the three values between fixed
 * text pieces.
 */
package app.ui

import androidx.compose.ui.unit.Dp

data class SpacingDp(
    val padding: Dp,
    val width: Float,
    val height: Float,
) {
    override fun toString(): String =
        StringTable.decodeString(15799) + padding + StringTable.decodeString(15800) + width +
            StringTable.decodeString(15801) + height + StringTable.decodeString(15802)
}
