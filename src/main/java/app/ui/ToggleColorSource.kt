package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The background, content and frame colours of a two-state control, read from the current theme. */
interface ToggleColorSource {
    @Composable
    fun resolveBackground(): Color

    @Composable
    fun resolveContent(): Color

    @Composable
    fun resolveColor(): Color
}
