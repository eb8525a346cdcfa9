/*
 * Registers a screen destination in a navigation graph and gives NavController a way to open it.
 * Both routes come from HiddenStrings.decodeString, each with its own id.
 */
package app.ui

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

// Navigation function
fun NavController.navigateToRoute() {
    navigate(HiddenStrings.decodeString(16826))
}

// Add screen route to NavGraph
fun NavGraphBuilder.addScreenRoute(
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit
) {
    // The back and close callbacks pass straight to ScreenWithViewModel, so the caller decides
    // what leaving the screen does.
    composable(route = HiddenStrings.decodeString(16830)) {
        ScreenWithViewModel(
            onBackClick = onBackClick,
            onCloseClick = onCloseClick
        )
    }
}
