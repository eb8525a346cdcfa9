package app.ui

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/**
 * Navigation graph details for the Limits screen
 */
object LimitsNavigation {

    /**
     * Route for the limits screen, filled in when this object is loaded
     */
    @JvmField
    val LIMITS_ROUTE: String? = null

    init {
        StringTable.decodeString(LimitsNavigation::class.java, 498)
    }

    /**
     * Extension function to easily navigate to the Limits Screen
     */
    @JvmStatic
    fun NavController.navigateToLimits() {
        // The route is read from the string table on each call and must match a route registered
        // in the graph.
        navigate(StringTable.decodeString(8785))
    }

    /**
     * Add the Limits screen to the navigation graph
     */
    @JvmStatic
    fun NavGraphBuilder.addLimitsScreen(
        onBackClick: () -> Unit,
        navigateToLimitType: (String) -> Unit
    ) {
        // Navigating to a route with no registered destination throws, so this route must match
        // the one callers use.
        composable(route = StringTable.decodeString(8783)) {
            LimitTypeScreen(onBackClick, navigateToLimitType)
        }
    }
}
