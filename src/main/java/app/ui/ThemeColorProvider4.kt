package app.ui

import androidx.compose.runtime.Composable

/**
 * Reads LocalTheme, so both colors follow the nearest provided theme.
 */
internal object ThemeColorColdProvider : ThemeColors() {
    @Composable
    override fun containerColor(): Long = LocalTheme.current.warm

    @Composable
    override fun contentColor(): Long = LocalTheme.current.cool
}
