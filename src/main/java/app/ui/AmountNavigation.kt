/*
 * Builds and registers the navigation route for the amount flow. `navigateToAmountRoute` appends
 * the asset to a fixed route prefix. `addAmountRoute` registers a destination with one optional
 * string argument and forwards that argument, or null when absent, alongside whatever route
 * `LimitTypeScreen` reports.
 */
package app.ui

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

internal fun NavController.navigateToAmountRoute(asset: String) {
    navigate("${StringTable.get(25296)}$asset")
}

internal fun NavGraphBuilder.addAmountRoute(
    onBackClick: () -> Unit,
    navigateToAmount: (String, String?) -> Unit,
) {
    // The screen's callback reads the argument from the back stack entry `it` at click time, so a
    // missing argument reaches `navigateToAmount` as null rather than failing.
    composable(
        route = StringTable.get(25300),
        arguments = listOf(
            androidx.navigation.navArgument(StringTable.get(25301)) {
                type = androidx.navigation.NavType.StringType
                nullable = true
            },
        ),
    ) {
        LimitTypeScreen(
            onBackClick = onBackClick,
            navigateToLimitType = { route -> navigateToAmount(route, it.arguments?.getString(StringTable.get(25301))) },
        )
    }
}
