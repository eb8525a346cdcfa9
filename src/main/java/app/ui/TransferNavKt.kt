/*
 * Registers the transfer screen as a navigation destination and passes its three callbacks through
 * to TransferScreen unchanged.
 */
package app.ui

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

fun NavController.navigateToHome() {
    // Navigates with no options, so each call pushes a new entry onto the back stack.
    navigate(StringTable.decodeString(55350))
}

fun NavGraphBuilder.transferGraph(
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    navigateToAmountTransfer: () -> Unit,
) {
    composable(StringTable.decodeString(55355)) {
        TransferScreen(
            onBackClick = onBackClick,
            onCloseClick = onCloseClick,
            navigateToAmountTransfer = navigateToAmountTransfer
        )
    }
}
