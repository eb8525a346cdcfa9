/*
 * Sealed set of styles, each giving a background color, painter and content color read during
 * composition.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

sealed class StyleTokens {

    @Composable
    abstract fun backgroundColor(): Color

    @Composable
    abstract fun painter(): Painter

    @Composable
    abstract fun contentColor(): Color
}
