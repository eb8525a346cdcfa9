/*
 * Adds two navigation helpers. One navigates a controller to a route decoded from StringTable. The
 * other registers a destination under another decoded route that renders showPatrimony.
 */
package app.ui

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

fun navigateToStart(controller: NavController) {
    controller.navigate(StringTable.decodeString(45558))
}

fun NavGraphBuilder.addRoute(
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    navigateToTransferSchedulingDate: () -> Unit,
    navigateToTransfer: () -> Unit
) {
    // The four callbacks are captured when the graph is built and passed unchanged to
    // showPatrimony.
    composable(StringTable.decodeString(45564)) {
        showPatrimony(
            onBackClick = onBackClick,
            onCloseClick = onCloseClick,
            navigateToTransferSchedulingDate = navigateToTransferSchedulingDate,
            navigateToTransfer = navigateToTransfer
        )
    }
}
