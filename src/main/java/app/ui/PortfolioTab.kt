package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

/**
 * Label and icon are composable getters because they read string and drawable resources.
 */
data object PortfolioTab : Localizer(route = "27757".decode()){
    override val label: String
        @Composable
        get() = stringResource(StringRes4.portfolioTabLabel)
    override val icon: Painter
        @Composable
        get() = painterResource(Dimens3.portfolioTabIcon)
    override val screenName: String
        get() = "27762".decode()
}
