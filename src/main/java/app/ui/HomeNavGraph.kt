/*
 * Builds the navigation graph on the given controller. The home destination is registered first
 * with the view model, the controller and the optional callbacks, whose defaults do nothing. After
 * it come the cash in/out, asset, portfolio, statement and account destinations, which get only
 * the navigator.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

/**
 * NavHost that registers the home destination followed by the feature destinations.
 */
@Composable
fun HomeNavHost(
    controller: NavHostController,
    homeViewModel: HomeActivityViewModel,
    navigator: AppNavigator,
    screenViewEvent: () -> Unit = {},
    shortcutAction: (String, String) -> Unit = { _, _ -> },
    showcaseItemAction: (String, String, String) -> Unit = { _, _, _ -> },
    imageLoader: AssetImageLoader? = null,
    showcasesEnabled: List<StringKey> = emptyList(),
    adUnitAction: (String) -> Unit = {}
) {
    // The graph must hold a destination matching this decoded start route, or NavHost throws when
    // it is built.
    NavHost(navController = controller, startDestination = StringTable.decodeString(39847)) {
        HomeNavigation2.addHomeComposable(
            this,
            homeViewModel,
            controller,
            screenViewEvent,
            shortcutAction,
            showcaseItemAction,
            imageLoader,
            showcasesEnabled,
            adUnitAction
        )
        CashInOutNavigation.addCashInOutDestination(this, navigator)
        addAssetDestination(navigator)
        registerPortfolioDestination(this, navigator)
        statementGraph(navigator)
        registerAccountRoute(navigator)
    }
}
