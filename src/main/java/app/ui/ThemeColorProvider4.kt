package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Reads AppTheme, so both colors follow the nearest provided theme.
 */
internal object ThemeColorColdProvider : BadgeAppearance() {
    @Composable
    override fun containerColor(): Color = AppTheme.colors.warm

    @Composable
    override fun contentColor(): Color = AppTheme.colors.cool
}
