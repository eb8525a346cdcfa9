/*
 * Registers the proposal value screen in a navigation graph and navigates to it after clearing the
 * back stack.
 */
package app.ui

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

fun NavGraphBuilder.addProposalValueRoute(
    navigateToHome: () -> Unit,
    navigateToProductTab: () -> Unit,
) {
    composable(ScreenRoute.PROPOSAL_VALUE_SCREEN.router) {
        Actions(
            navigateToHome = navigateToHome,
            navigateToProductTab = navigateToProductTab,
        )
    }
}

fun NavController.navigateToProposalValue() {
    navigate(ScreenRoute.PROPOSAL_VALUE_SCREEN.router) {
        // Popping up to the graph root inclusively leaves the new screen alone on the back stack,
        // with no earlier destination to return to.
        popUpTo(graph.id) { inclusive = true }
    }
}
