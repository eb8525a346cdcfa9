/*
 * Registers PixTransferScreen as a Compose Navigation destination and offers a helper that
 * navigates home; both routes come from HiddenStrings at runtime, and every callback passes to the
 * screen unchanged.
 */
package app.ui

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.ui.HiddenStrings

fun navigateToHome(navController: NavController) {
    // navigate throws IllegalArgumentException if this route matches no destination in the graph.
    navController.navigate(HiddenStrings.decodeString(50988))
}

/**
 * Registra PixTransferScreen como tela composable da transferencia.
 */
fun NavGraphBuilder.addTransferScreen(
    navigator: AppNavigator,
    onCloseClick: () -> Unit,
    onBackClick: () -> Unit,
    navigateToAmountTransfer: () -> Unit,
    navigateToProofScreen: () -> Unit,
) {
    composable(HiddenStrings.decodeString(50995)) {
        PixTransferScreen(
            navigator = navigator,
            onBackClick = onBackClick,
            onCloseClick = onCloseClick,
            navigateToAmountTransfer = navigateToAmountTransfer,
            navigateToProofScreen = navigateToProofScreen,
        )
    }
}
