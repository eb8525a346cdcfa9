package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/**
 * Aparência que usa as cores do tema e o logotipo do app.
 */
internal object ThemeColors6 : AlertAppearance() {

    /**
     * Getters are composable, so every read takes the current theme's values; nothing is cached in
     * the object.
     */
    override val primaryTextColor: Long
        @Composable get() = AppThemeTokens.colors.textPrimary

    override val secondaryTextColor: Long
        @Composable get() = AppThemeTokens.colors.textSecondary

    override val backgroundColor: Long
        @Composable get() = AppThemeTokens.colors.background

    override val logoPainter: Painter
        @Composable get() = painterResource(DrawableIds.logo)
}
