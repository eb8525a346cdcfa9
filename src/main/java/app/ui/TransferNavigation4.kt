/*
 * Registers the transfer screen as a composable route and navigates to it, passing one boolean
 * route argument that the screen receives as deletedSuccess.
 */
package app.ui

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

fun navigateToTransfer(
    navController: NavController,
    routeFlag: Boolean
) = navController.navigate("${StringTable.decodeString(16790)}$routeFlag") {
    // launchSingleTop avoids stacking a second copy when the route is already on top. popUpTo with
    // inclusive removes the named entry and everything above it before navigating.
    launchSingleTop = true
    popUpTo(StringTable.decodeString(28566)) { inclusive = true }
}

fun NavGraphBuilder.addTransferDestination(
    onCloseClick: () -> Unit,
    navigateToChooseTypeTransfer: () -> Unit,
    navigateToTransferToContact: (String, String, String) -> Unit,
) {
    composable(
        StringTable.decodeString(16795),
        arguments = listOf(navArgument(StringTable.decodeString(16796)) { type = NavType.BoolType; defaultValue = false })
    ) {
        // If the arguments bundle is missing, the flag falls back to false, matching the declared
        // default.
        val routeFlag = it.arguments?.getBoolean(StringTable.decodeString(47148)) ?: false
        TransferScreen(
            onCloseClick = onCloseClick,
            navigateToChooseTypeTransfer = navigateToChooseTypeTransfer,
            navigateToTransferToContact = navigateToTransferToContact,
            deletedSuccess = routeFlag,
        )
    }
}
