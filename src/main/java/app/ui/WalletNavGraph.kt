/*
 * Registers wallet screens on a NavGraphBuilder. addWalletDestination binds WalletRoute.route to
 * AccountScreen and forwards the analytics, controller, callbacks and optional image loader.
 * addEmptyDestination leaves the graph unchanged.
 */
package app.ui

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

object WalletNavGraph {
    /**
     * shortcutAction defaults to a no-op and imageLoader to null, so callers may leave them out.
     */
    fun addWalletDestination(
        graphBuilder: NavGraphBuilder,
        analytics: AnalyticsFacade,
        navController: NavController,
        shortcutAction: (String, String) -> Unit = { _, _ -> },
        openOrdersAction: () -> Unit,
        onEmptyStateAction: (String, String) -> Unit,
        openExternalStatementsLink: (String) -> Unit,
        imageLoader: AssetImageLoader? = null
    ) {
        // AccountScreen is only built when navigation reaches WalletRoute.route.
        graphBuilder.composable(route = WalletRoute.route) {
            AccountScreen(
                analytics = analytics,
                navController = navController,
                shortcutAction = shortcutAction,
                openOrdersAction = openOrdersAction,
                onEmptyStateAction = { first, second -> onEmptyStateAction(first, second) },
                openExternalStatementsLink = { link -> openExternalStatementsLink(link) },
                imageLoader = imageLoader
            )
        }
    }

    fun addEmptyDestination(graphBuilder: NavGraphBuilder) {
        // Registers no destinations.
    }
}
