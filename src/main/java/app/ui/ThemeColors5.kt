package app.ui

import androidx.compose.runtime.Composable

/**
 * Provides a pair of composable colour values.
 */
sealed class ThemeColors5 {
    /**
     * Both are read during composition, so callers must be composable.
     */
    @Composable
    abstract fun containerColor(): Long

    @Composable
    abstract fun contentColor(): Long
}
