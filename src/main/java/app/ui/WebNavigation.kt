/*
 * Moves a NavController between fixed routes and registers the home route in a navigation graph.
 * popAndNavigate removes the top entry, then opens a route; navigateSingleTop reuses a top copy
 * and clears the stack up to and including another route.
 */
package app.ui

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

@JvmField
val defaultRoute: String? = null

fun popAndNavigate(controller: NavController) {
    controller.popBackStack()
    controller.navigate(StringTable.decodeString(42347))
}

fun navigateSingleTop(controller: NavController) {
    controller.navigate(StringTable.decodeString(42349)) {
        launchSingleTop = true
        popUpTo(StringTable.decodeString(6246)) {
            inclusive = true
        }
    }
}

fun addWebRoute(
    builder: NavGraphBuilder,
    webViewLink: (String) -> Unit,
    navigationClick: (String) -> Unit,
    onBackClick: () -> Unit,
    navigator: AppNavigator,
) {
    // The back stack entry goes unused; HomeScreen gets only the callbacks and navigator.
    builder.composable(StringTable.decodeString(42345)) { navBackStackEntry ->
        HomeScreen(
            navigator = navigator,
            webViewLink = webViewLink,
            navigationClick = navigationClick,
            onBackClick = onBackClick
        )
    }
}
