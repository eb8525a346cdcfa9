/*
 * Registers the finalize screen on a navigation graph and provides a navigation call to reach it,
 * with every route string taken from StringTable.
 */
package app.ui

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

fun NavGraphBuilder.addCashOutGraph(
    onFinalizeClick: () -> Unit = {}
) {
    composable(StringTable.decodeString(21587)) {
        FinalizeScreen(
            onFinalizeClick = onFinalizeClick
        )
    }
}

fun NavController.navigateToFinalize() {
    navigate(StringTable.decodeString(21584)) {
        // Prevents stacking a second copy when that destination is already on top.
        launchSingleTop = true
        // Pops the back stack through that route too, so Back cannot return there.
        popUpTo(StringTable.decodeString(46246)) { inclusive = true }
    }
}
