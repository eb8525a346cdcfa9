package app.ui

import androidx.compose.runtime.Composable

/**
 * Colors are read from AppTheme during composition, so they follow the current theme.
 */
object ThemeColorProvider3 : ThemeColorProvider() {
    @Composable
    override fun contentColor(): Long = AppTheme.colors.contentColor

    @Composable
    override fun containerColor(): Long = AppTheme.colors.containerColor
}
