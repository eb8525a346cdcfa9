/*
 * Supplies AlertAppearance colours and icon from the app theme: text and container colours come
 * from AppThemeTokens, the icon from the logo drawable.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/**
 * Aparência que usa as cores do tema e o logotipo do app.
 */
internal object ThemeColors6 : AlertAppearance() {

    override val textColor: Color
        @Composable get() = AppThemeTokens.colors.textPrimary

    /**
     * Declared without override, so it is an extra property reachable only through ThemeColors6
     * itself, and only inside composition.
     */
    val secondaryTextColor: Color
        @Composable get() = AppThemeTokens.colors.textSecondary

    override val containerColor: Color
        @Composable get() = AppThemeTokens.colors.background

    override val iconPainter: Painter
        @Composable get() = painterResource(DrawableIds.logo)
}
