package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/**
 * Every color comes from the theme token colors at composition time, so these getters must be
 * called from composable code.
 */
object DefaultThemeStyle : AlertAppearance() {
    @Composable
    override fun getSurfaceColor(): Long = LocalAccessors.AppThemeTokens.colors().surface

    @Composable
    override fun getContentColor(): Long = LocalAccessors.AppThemeTokens.colors().content

    @Composable
    override fun getOnSurfaceColor(): Long = LocalAccessors.AppThemeTokens.colors().onSurface

    @Composable
    override fun getLogoPainter(): Painter = painterResource(R.drawable.default_theme_logo)
}
