package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Provides a pair of composable colour values.
 */
sealed class ThemeColors5 {
    /**
     * Both are read during composition, so callers must be composable.
     */
    @Composable
    abstract fun containerColor(): Color

    @Composable
    abstract fun contentColor(): Color
}
