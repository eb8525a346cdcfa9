/*
 * Singleton WalletIcon created with a decoded table string; its painter is a remembered vector
 * painter of createImageIcon(), and its content description and toString come from two more table
 * strings.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter

object PlaceholderIcon : WalletIcon(
    StringTable.decodeString(24032),
) {

    /**
     * Both overridden getters are composable, so they can only be read during composition.
     */
    override val painter: Painter
        @Composable get() = rememberVectorPainter(
        image = createImageIcon()
    )

    override val contentDescription: String
        @Composable get() = StringTable.decodeString(24037)

    /**
     * Every PlaceholderIcon is equal to every other, and hashCode returns a constant to match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is PlaceholderIcon
    }

    override fun hashCode(): Int = -1578857202

    override fun toString(): String = StringTable.decodeString(24038)
}
