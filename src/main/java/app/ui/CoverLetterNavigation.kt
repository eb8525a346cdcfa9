/*
 * Navigates to the cover letter route and registers that route in a navigation graph, where it
 * shows the balance screen.
 */
package app.ui

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

internal object CoverLetterNavigation {
    @JvmStatic
    public fun navigateToCoverLetter(navController: NavController) {
        navController.navigate(ScreenRoute.COVER_LETTER_SCREEN.router) {
            // Clear the whole back stack so this screen becomes the new root.
            popUpTo(navController.graph.id) {
                // Inclusive also pops the graph's own entry, so only the new screen remains.
                inclusive = true
            }
        }
    }

    @JvmStatic
    public fun addCoverLetterRoute(
        navGraphBuilder: NavGraphBuilder,
        imageLoader: AssetImageLoader? = null,
        navigateToHome: () -> Unit
    ) {
        // The image loader may be null; it passes through unchanged with the home callback.
        navGraphBuilder.composable(ScreenRoute.COVER_LETTER_SCREEN.router) {
            showBalanceScreen(imageLoader, navigateToHome)
        }
    }
}
