/*
 * Supplies StyleTokens whose painter loads the receipt drawable resource and whose content and
 * background colors are read from BrandTheme during composition.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

internal object ThemeIconStyle: StyleTokens() {

    @Composable
    override fun painter(): Painter = painterResource(DrawableIds.receipt)

    @Composable
    override fun contentColor(): Color = BrandTheme.colors.content

    @Composable
    override fun backgroundColor(): Color = BrandTheme.colors.background
}
