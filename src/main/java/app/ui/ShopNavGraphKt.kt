/*
 * Hosts the shop navigation graph. It keeps one NavController across recompositions and hands it,
 * together with the analytics facade, the callbacks and the optional image loader, to
 * WalletNavGraph to register the destinations. The start route defaults to
 * EmptyTitleProvider.label, and shortcutAction defaults to a no-op.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController

@Composable
fun ShopNavHost(
    analytics: AnalyticsFacade,
    startDestination: String = EmptyTitleProvider.label,
    shortcutAction: (String, String) -> Unit = { _, _ -> },
    openOrdersAction: () -> Unit,
    onEmptyStateAction: (String, String) -> Unit,
    openExternalStatementsLink: (String) -> Unit,
    imageLoader: AssetImageLoader? = null
) {
    val navController = rememberNavController()
    NavHost(navController = navController, startDestination = startDestination) {
        WalletNavGraph.addWalletDestination(this, analytics, navController, shortcutAction, openOrdersAction, onEmptyStateAction, openExternalStatementsLink, imageLoader)
    }
}
