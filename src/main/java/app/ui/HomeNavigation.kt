/*
 * Registers a navigation destination that shows ScheduleScreen, and adds a NavController extension
 * that navigates to a route decoded from the string table.
 */
package app.ui

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

object HomeNavigation {
    @JvmField
    val homeRoute: String? = null

    init {
        // Fills this object's string fields from the string table
        StringTable.loadStrings(HomeNavigation::class.java, 1627)
    }

    @JvmStatic
    fun NavController.navigateToHome() {
        navigate(StringTable.decodeString(44649))
    }

    @JvmStatic
    fun NavGraphBuilder.addHomeDestination(
        navigateToHome: () -> Unit
    ) {
        // The navigateToHome callback is handed unchanged to ScheduleScreen.
        composable(route = StringTable.decodeString(44652)) {
            ScheduleScreen(navigateToHome = navigateToHome)
        }
    }
}
