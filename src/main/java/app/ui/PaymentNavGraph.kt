/*
 * Provides a helper that builds a route string and navigates to it, and registers one destination
 * that reads two optional string arguments and passes them, with a shared default for any that are
 * missing, to VerificationScreen along with the caller's navigator and callbacks.
 */
package app.ui

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

fun navigateToRoute(controller: NavController, baseRoute: String, paramName: String) {
    // The route is a fixed prefix, then baseRoute, a fixed separator and paramName, joined exactly
    // as given with no encoding.
    controller.navigate(StringBuilder(StringTable.decodeString(5522)).append(baseRoute).append(StringTable.decodeString(5523)).append(paramName).toString())
}

fun NavGraphBuilder.addPaymentRoutes(
    navigateToKeysScreen: () -> Unit,
    navigateToReceivePix: () -> Unit,
    onCloseClick: () -> Unit,
    navigator: AppNavigator,
) {
    // nullable = true lets either argument be absent, and the ?: fallbacks below then supply the
    // default.
    composable(
        route = StringTable.decodeString(5529),
        arguments =
            listOf(
                navArgument(StringTable.decodeString(5530)) { type = NavType.StringType; nullable = true },
                navArgument(StringTable.decodeString(5531)) { type = NavType.StringType; nullable = true }
            )
    ) { backStackEntry ->
        VerificationScreen(
            sendTo = backStackEntry.arguments?.getString(StringTable.decodeString(35619)) ?: StringTable.decodeString(35620),
            verificationScreenType = backStackEntry.arguments?.getString(StringTable.decodeString(35621)) ?: StringTable.decodeString(35620),
            navigator = navigator,
            navigateToKeysScreen = navigateToKeysScreen,
            navigateToReceivePix = navigateToReceivePix,
            onCloseClick = onCloseClick
        )
    }
}
