package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

/**
 * Label and icon are composable because they read string and drawable resources.
 */
data object PortfolioTab : Illustration(id = "27757".decode()){
    @Composable
    override fun composeLabel(): String = stringResource(StringRes4.portfolioTabLabel)
    @Composable
    override fun composeIcon(): Painter = painterResource(IconDrawables.portfolioTabIcon)
    override val name: String
        get() = "27762".decode()
}
