/*
 * Wires the statement screen into Compose navigation by hosting a fragment, created through the
 * navigator, inside a composable destination.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable

import br.com.evlavan.core.views.navigator.factory.StatementFragmentFactory

fun NavController.navigateSingleTop(
    options: NavOptions? = null
) {
    navigate(StringTable.decodeString(18760)) {
        // launchSingleTop keeps a second copy of the destination from being pushed when it is
        // already at the top of the back stack.
        launchSingleTop = true
    }
}

fun NavGraphBuilder.statementGraph(
    navigator: AppNavigator
) {
    composable(StringTable.decodeString(18763)) {
        // remember keeps the same fragment across recompositions, so createFragment runs once
        // while this destination stays in the composition rather than on every redraw.
        val fragment  = remember {
            navigator.createFragment(StatementFragmentFactory::class)
        }
        ComposeFragment(
            fragment = fragment,
            modifier = Modifier.fillMaxSize()
        )
    }
}
