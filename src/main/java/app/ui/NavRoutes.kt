/*
 * Adds one Compose destination to a navigation graph and navigates to a route, taking both route
 * strings from StringTable. The route field is filled when the class loads.
 */
package app.ui

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

object NavRoutes {

    // Filled in by StringTable when the class is loaded
    @JvmField
    val route: String? = null

    init {
        StringTable.decodeFields(NavRoutes::class.java, 1548)
    }

    fun navigateToRoute(navController: NavController) {
        navController.navigate(StringTable.decodeString(53843))
    }


    fun registerRoute(navController: NavGraphBuilder) {
        // A route can only be reached through navigate once a destination for it has been added to
        // the graph this way.
        navController.composable(
            route = StringTable.decodeString(53845),
            content = ComposableSingletons12.composable
        )
    }

}
