/*
 * Two Compose navigation helpers: one sends a NavController to a route, and the other registers a
 * destination that renders TransactionScreen with the caller's navigator and callbacks.
 */
package app.ui

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

object LoginNavigation {
    fun navigateToStart(controller: NavController) {
        controller.navigate(StringTable.decodeString(38461))
    }

    fun addLoginDestination(
        builder: NavGraphBuilder,
        navigator: AppNavigator,
        onBackAction: () -> Unit = {},
        primarySuccessAction: () -> Unit = {},
        secondarySuccessAction: () -> Unit = {},
    ) {
        // The route comes from StringTable at runtime. Every callback defaults to a no-op, so
        // callers pass only the ones they handle.
        builder.composable(StringTable.decodeString(38459)) {
            TransactionScreen(
                navigator = navigator,
                onBackAction = onBackAction,
                primarySuccessAction = primarySuccessAction,
                secondarySuccessAction = secondarySuccessAction,
            )
        }
    }
}
