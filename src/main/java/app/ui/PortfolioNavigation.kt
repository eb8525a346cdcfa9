/*
 * Wires the portfolio screen into Compose navigation. One function navigates to it, and the other
 * registers a destination that hosts a fragment inside a composable. Each function resolves its
 * route through HiddenStrings when it is called.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import br.com.evlavan.core.views.navigator.factory.UserPortfolioFragmentFactory

/**
 * Navigates to the portfolio destination as a single-top entry.
 */
fun navigateToPortfolio(controller: NavController, options: androidx.navigation.NavOptions? = null) {
    val route = HiddenStrings.decodeString(20924)
    controller.navigate(route) {
        // With single-top set, navigating while the portfolio entry is already on top reuses that
        // entry instead of stacking a second copy.
        launchSingleTop = true
    }
}

/**
 * Registers the portfolio destination, hosting the fragment built by [UserPortfolioFragmentFactory].
 */
fun registerPortfolioDestination(builder: NavGraphBuilder, navigator: AppNavigator) {
    val route = HiddenStrings.decodeString(20927)
    builder.composable(route) {
        // The remember call keeps one fragment instance across recompositions, so the factory runs
        // once each time this destination enters composition.
        val fragment = remember { navigator.createFragment(UserPortfolioFragmentFactory::class) }
        ComposeFragment(
            fragment = fragment,
            modifier = Modifier.fillMaxSize()
        )
    }
}
