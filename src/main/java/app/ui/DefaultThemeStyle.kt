package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/**
 * Surface, content and on-surface token colors stand for the alert background, text and icon, and
 * the logo for its icon. Every color comes from the theme token colors at composition time, so these getters must be
 * called from composable code.
 */
object DefaultThemeStyle : AlertAppearance() {
    @Composable
    override fun backgroundColor(): Color = LocalAccessors.AppThemeTokens.colors().surface

    @Composable
    override fun textColor(): Color = LocalAccessors.AppThemeTokens.colors().content

    @Composable
    override fun iconColor(): Color = LocalAccessors.AppThemeTokens.colors().onSurface

    @Composable
    override fun painter(): Painter = painterResource(R.drawable.default_theme_logo)
}
