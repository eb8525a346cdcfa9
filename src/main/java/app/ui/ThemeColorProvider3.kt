package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Colors are read from AppTheme during composition, so they follow the current theme.
 */
object ThemeColorProvider3 : BadgeAppearance() {
    @Composable
    override fun contentColor(): Color = AppTheme.colors.contentColor

    @Composable
    override fun containerColor(): Color = AppTheme.colors.containerColor
}
