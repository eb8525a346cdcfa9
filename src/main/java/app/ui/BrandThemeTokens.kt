package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

object BrandThemeTokens : StyleTokens() {
    @Composable
    override fun painter() = painterResource(DrawableIds.icon)

    @Composable
    override fun contentColor(): Long = LocalAccessors.currentSession.contentColor

    @Composable
    override fun backgroundColor(): Long = LocalAccessors.currentSession.backgroundColor
}
