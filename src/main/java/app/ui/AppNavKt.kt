/*
 * Registers the share-proof screen under a decoded route and forwards the back-click callback to
 * it.
 */
package app.ui

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

private fun NavController.navigateToShareProofRoute() = navigate(StringTable.decodeString(36212))

fun NavGraphBuilder.addScreen(onBackClick: () -> Unit) {
    composable(StringTable.decodeString(36215)) { entry ->
        shareProofScreen(onBackClick)
    }
}
