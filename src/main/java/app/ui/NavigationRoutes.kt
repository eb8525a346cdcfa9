/*
 * Adds a composable destination that shows ProposalRoute and navigates to a route. Both routes are
 * named by strings read from StringTable by index.
 */
package app.ui

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

object NavigationRoutes {
    @JvmField
    val ROUTE: String? = null

    init {
        StringTable.decodeString(NavigationRoutes::class.java, 1648)
    }

    fun navigateToRoute(controller: NavController) {
        controller.navigate(StringTable.decodeString(52514))
    }

    fun addRoute(
        builder: NavGraphBuilder,
        navigateToHome: () -> Unit,
    ) {
        // navigateToHome is passed unchanged to ProposalRoute, so the caller decides what
        // returning home does.
        builder.composable(StringTable.decodeString(52517)) {
            ProposalRoute(
                navigateToHome = navigateToHome,
            )
        }
    }
}
