/*
 * Registers a Compose destination that shows a fragment from AppNavigator, built through
 * CashInOutFragmentFactory and drawn full screen by ComposeFragment, and navigates to a route in
 * single-top mode.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import br.com.evlavan.core.views.navigator.factory.CashInOutFragmentFactory

/** Called as CashInOutNavigation.x(receiver, ...), as its callers do. */
object CashInOutNavigation {

fun addCashInOutDestination(builder: NavGraphBuilder, navigator: AppNavigator) {
    builder.composable(StringTable.decodeString(40527)) {
        // remember keeps one fragment for this composition rather than building a new one on every
        // recomposition.
        val fragment = remember {
            navigator.createFragment(CashInOutFragmentFactory::class)
        }
        ComposeFragment(
            fragment = fragment,
            modifier = Modifier.fillMaxSize()
        )
    }
}

// navOptions is not applied; the destination is always opened single-top
fun navigateSingleTop(controller: NavController, navOptions: NavOptions? = null) {
    controller.navigate(StringTable.decodeString(40529)) {
        // If the route is already on top of the back stack, no second copy is pushed.
        launchSingleTop = true
    }
}
}
