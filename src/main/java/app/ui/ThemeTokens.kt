package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/**
 * Alert appearance whose colors and icon are taken from the current theme.
 */
internal object ThemeTokens : AlertAppearance() {
    // The design tokens that screens read under this name
    val colors = ThemeTokenColors
    fun colors() = ThemeTokenColors
    val dimens = ThemeTokenDimensions
    val dimensions = ThemeTokenDimensions
    fun dimensions() = ThemeTokenDimensions
    val spacing = ThemeTokenDimensions
    val typography = ThemeTokenTypography

    // Colors from the current theme
    @Composable
    override fun textColor() = LocalAccessors.currentSession.alertTextColor()

    /**
     * Each color is read from the current session at composition time, so alerts follow whichever
     * session is active.
     */
    @Composable
    override fun borderColor() = LocalAccessors.currentSession.alertBorderColor()

    @Composable
    override fun backgroundColor() = LocalAccessors.currentSession.alertBackgroundColor()

    // Icon drawable
    @Composable
    override fun painter(): Painter = painterResource(DrawableIds.alertIcon)
}
