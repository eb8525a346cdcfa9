/*
 * Supplies composable style tokens from a singleton: a painter for the drawable icon, plus content
 * and background colors read from LocalAccessors.currentSession at each call.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

object BrandThemeTokens : StyleTokens() {
    @Composable
    override fun painter() = painterResource(DrawableIds.icon)

    @Composable
    override fun contentColor(): Color = LocalAccessors.currentSession.contentColor

    @Composable
    override fun backgroundColor(): Color = LocalAccessors.currentSession.backgroundColor
}
