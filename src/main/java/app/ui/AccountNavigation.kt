/*
 * Adds the account screen to Compose navigation: one extension navigates to the route as a
 * single-top destination, and the other registers that same route and shows a fragment from the
 * navigator's AccountFragmentFactory in it.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import br.com.evlavan.core.views.navigator.factory.AccountFragmentFactory

fun NavController.navigateToAccount(navOptions: NavOptions? = null) {
    navigate(
        route = StringTable.decodeString(33841),
        builder = {
            launchSingleTop = true
        },
    )
}

fun NavGraphBuilder.registerAccountRoute(navigator: AppNavigator) {
    composable(route = StringTable.decodeString(33841)) {
        // remember keeps the created fragment across recompositions, so it is not rebuilt each
        // time.
        val factory = remember {
            navigator.createFragment(AccountFragmentFactory::class)
        }
        ComposeFragment(fragment = factory, modifier = Modifier.fillMaxSize())
    }
}
