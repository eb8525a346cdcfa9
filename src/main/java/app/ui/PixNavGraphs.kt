/*
 * Declares the Compose destinations of several small flows: each graph object holds a route
 * constant and adds one composable destination whose actions come from the caller's callbacks.
 * Most destinations render GraphPage, which pairs the top bar's back and close actions with a
 * system back handler. The error destination renders ErrorScreen instead. navigateToMain and
 * addAlphaSlotRoute are extensions on NavController and NavGraphBuilder.
 */
package app.ui

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/** Returns to the graph's start destination, dropping every entry above it. */
fun NavController.navigateToMain() {
    // With inclusive set to false, the start destination itself stays on the stack. If it is not
    // on the back stack at all, popBackStack returns false and nothing is popped.
    popBackStack(graph.findStartDestination().id, false)
}

/** A slot route that, once shown, hands straight on through [onEnter]. */
fun NavGraphBuilder.addAlphaSlotRoute(onEnter: () -> Unit) {
    // LaunchedEffect keyed on Unit runs onEnter once each time the destination enters composition,
    // not on each recomposition.
    composable(ALPHA_SLOT_ROUTE) { LaunchedEffect(Unit) { onEnter() } }
}

const val ALPHA_SLOT_ROUTE = "alphaSlot"

/** A destination with only its bar: back and close, and system back where given. */
@Composable
private fun GraphPage(onBack: () -> Unit, onClose: () -> Unit, onSystemBack: () -> Unit = onBack) {
    // System back follows onSystemBack, which defaults to the bar's back action.
    BackHandler(onBack = onSystemBack)
    TopBar(onBackClick = onBack, onCloseClick = onClose)
}

object HelpNavGraph {
    const val ROUTE = "help"

    fun navigateToHelp(navController: NavController) = navController.navigate(ROUTE)

    fun addHelpGraph(builder: NavGraphBuilder, navigateToSignIn: () -> Unit, navigateToReport: () -> Unit, navigateBack: () -> Unit) {
        // Here the bar's back and the system back differ: the bar calls navigateBack, while system
        // back calls navigateToSignIn.
        builder.composable(ROUTE) { GraphPage(onBack = navigateBack, onClose = navigateToReport, onSystemBack = navigateToSignIn) }
    }
}

object SupportNavGraph {
    const val ROUTE = "support"

    fun navigateToSupport(navController: NavController) = navController.navigate(ROUTE)

    fun addSupportGraph(builder: NavGraphBuilder, navigateToAlphaHelp: () -> Unit, navigateToSignIn: () -> Unit, navigateToExpenseEditor: () -> Unit) {
        builder.composable(ROUTE) { GraphPage(onBack = navigateToAlphaHelp, onClose = navigateToSignIn) }
    }
}

object ErrorNavGraph {
    const val ROUTE = "error"

    /** Both ways out lead forward: try again and back go to the start, close goes to main. */
    fun addErrorGraph(builder: NavGraphBuilder, navigateToExtrasList: () -> Unit, navigateToLogin: () -> Unit) {
        builder.composable(ROUTE) { ErrorScreen(onBack = navigateToLogin, onReload = navigateToLogin, onHome = navigateToExtrasList) }
    }
}

object AccountNavGraph {
    const val ROUTE = "account"

    fun addAccountGraph(builder: NavGraphBuilder, navigateToDeposits: () -> Unit, navigateToKeysScreen: () -> Unit, onInfoClick: () -> Unit) {
        builder.composable(ROUTE) { GraphPage(onBack = navigateToDeposits, onClose = navigateToKeysScreen) }
    }
}

object NotificationNavGraph {
    const val ROUTE = "notification"

    fun addNotificationGraph(builder: NavGraphBuilder, navigateToWebTravels: () -> Unit, onNoClaim: () -> Unit, onShown: () -> Unit) {
        builder.composable(ROUTE) {
            // onShown runs once after the destination's first composition, not again on
            // recomposition.
            LaunchedEffect(Unit) { onShown() }
            GraphPage(onBack = navigateToWebTravels, onClose = onNoClaim)
        }
    }
}
