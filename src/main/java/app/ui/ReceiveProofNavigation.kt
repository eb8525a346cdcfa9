/*
 * Adds a ProofScreen destination to a navigation graph and navigates by route, with both route
 * strings read from StringTable each time a call runs.
 */
package app.ui

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

@Suppress("kotlin:S6515")
object ReceiveProofNavigation {
    @JvmField val ROUTE: String? = null

    init {
        // Populates the string constants of this object
        StringTable.loadFields(ReceiveProofNavigation::class.java, 1043)
    }

    @JvmStatic
    fun navigateToHome(controller: NavController) {
        // Navigates without options, so the current entry stays on the back stack.
        controller.navigate(StringTable.readText(12841))
    }

    @JvmStatic
    fun addReceiveProofRoute(
        builder: NavGraphBuilder,
        onBackClick: () -> Unit,
        onCloseClick: () -> Unit,
        navigateToReceiveProofScreen: () -> Unit
    ) {
        // The three callbacks pass to ProofScreen unchanged, with navigateToReceiveProofScreen
        // arriving as navigateToProof.
        builder.composable(StringTable.readText(12846)) {
            ProofScreen(
                onBackClick = onBackClick,
                onCloseClick = onCloseClick,
                navigateToProof = navigateToReceiveProofScreen
            )
        }
    }
}
