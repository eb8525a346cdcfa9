/*
 * Pix navigation helpers: one extension navigates to a fixed route, the other registers a
 * composable destination showing PixHomeScreen with the caller's callbacks.
 */
package app.ui

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

@JvmField
val PIX_ROUTE: String? = null

fun NavController.navigateToPixKeys() = this.navigate(StringTable.decodeString(41848))

/**
 * Optional callbacks default to no-ops, so callers pass only the ones they handle.
 */
fun NavGraphBuilder.addPixGraph(
    navigator: AppNavigator,
    onDropOutAction: () -> Unit,
    onBackAction: () -> Unit = {},
    navigateToKeysScreen: () -> Unit = {},
    onReceivePix: () -> Unit = {}
) {
    composable(route = StringTable.decodeString(41846)) {
        PixHomeScreen(
            navigator = navigator,
            onDropOutAction = onDropOutAction,
            onBackAction = onBackAction,
            navigateToKeysScreen = navigateToKeysScreen,
            onReceivePix = onReceivePix
        )
    }
}
