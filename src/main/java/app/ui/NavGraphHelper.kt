package app.ui

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

/**
 * Decodes the same table entry as ROUTE_RECEIVER, so both hold equal strings.
 */
@JvmField
val ROUTE_TRANSFER: String = StringTable.decodeString(1622)

@JvmField
val ROUTE_RECEIVER: String = StringTable.decodeString(1622)

/**
 * Navigates with the given NavController to the route built from the given argument.
 *
 * @param navController The NavController to use for navigation.
 * @param route The argument appended to the route.
 */
fun navigateToRoute(navController: NavController, route: String) {
    // The argument is appended as it is, without encoding, so it must fit the route pattern and
    // contain no path separators.
    navController.navigate(StringTable.decodeString(43113) + route)
}

/**
 * Adds a composable route to the provided NavGraphBuilder.
 *
 * @param navGraphBuilder The NavGraphBuilder to add the route to.
 * @param onBackPress Callback function to be called when navigating back.
 * @param onClose Callback function to be called when closing the navigation.
 * @param navigateToReceiver Callback function passed to the screen as its success action.
 */
fun addRoute(
    navGraphBuilder: NavGraphBuilder,
    onBackPress: () -> Unit,
    onClose: () -> Unit,
    navigateToReceiver: () -> Unit
) {
    navGraphBuilder.composable(
        route = StringTable.decodeString(43118),
        arguments = listOf(
            navArgument(StringTable.decodeString(43119)) {
                // The argument is read as a string. A missing value comes back as null.
                type = NavType.StringType
                nullable = true
            })
    ) { backStackEntry ->
        val recipientId = backStackEntry.arguments?.getString(StringTable.decodeString(7849))
        // A missing argument falls back to a decoded default, so the screen always gets a non-null
        // voucher id.
        showScreen(
            inputKeyType = recipientId ?: StringTable.decodeString(7850),
            onBackClick = onBackPress,
            onCloseClick = onClose,
            navigateToTransferReceiverData = navigateToReceiver
        )
    }
}
