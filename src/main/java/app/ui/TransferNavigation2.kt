/*
 * Links the transfer screen to Compose navigation. navigateToRoute and addComposableRoute each
 * look up their own route string in StringTable, so navigation reaches the registered screen only
 * when both lookups yield the same text.
 */
package app.ui

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

object TransferNavigation2 {
    /**
     * Runs once, on first access to the object, and discards the decoded result.
     */
    init {
        StringTable.decodeString(TransferNavigation2::class.java, 1016)
    }

    /**
     * A val set to null, so it is always null.
     */
    val routeName: String? = null

    fun navigateToRoute(controller: NavController) {
        controller.navigate(StringTable.decodeString(50029));
    }

    /**
     * Registers the transfer screen and passes the callbacks unchanged to TransferScreen, which
     * gets its default view model.
     */
    fun addComposableRoute(
        builder: NavGraphBuilder,
        onCloseClick: () -> Unit,
        onBackClick: () -> Unit,
        navigateToAmountTransfer: () -> Unit,
        navigateToResumeScreen: () -> Unit
    ) {
        builder.composable(StringTable.decodeString(50035)) {
            TransferScreen(onBackClick = onBackClick, onCloseClick = onCloseClick, navigateToAmountTransfer = navigateToAmountTransfer, navigateToResumeScreen = navigateToResumeScreen)
        }
    }
}
