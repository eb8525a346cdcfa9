package app.ui

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

private fun NavController.navigateToProofRoute() {
    navigate(StringTable.decodeString(53943))
}

fun NavGraphBuilder.addRouteToGraph(onBackClick: () -> Unit) {
    // Navigation reaches ProofScreen only when the route navigateToProofRoute passes matches this one.
    composable(StringTable.decodeString(53946)) {
        ProofScreen(onBackClick = onBackClick)
    }
}
