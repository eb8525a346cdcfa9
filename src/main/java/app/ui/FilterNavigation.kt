/*
 * Connects the filter flow to navigation. navigateWithArgs builds a route string from decoded
 * fragments plus name and showAll. addFilterGraph registers a destination with two optional string
 * arguments that shows PixLimitScreen.
 */
package app.ui

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

object FilterNavigation {

    fun navigateWithArgs(controller: NavController, showAll: String, name: String) {
        // name is appended before showAll, and neither value is escaped.
        controller.navigate(StringBuilder(StringTable.decodeString(49040)).append(name).append(StringTable.decodeString(49041)).append(showAll).toString())
    }

    fun NavGraphBuilder.addFilterGraph(
        navigator: AppNavigator,
        onBackClick: () -> Unit,
        onEndClick: () -> Unit = {}
    ) {
        // Both arguments are nullable, so the destination still opens when either one is missing.
        val args = listOf(
            navArgument(StringTable.decodeString(49035)) { type = NavType.StringType; nullable = true },
            navArgument(StringTable.decodeString(49036)) { type = NavType.StringType; nullable = true }
        )

        composable(StringTable.decodeString(49034), arguments = args) {
            PixLimitScreen(
                navigator = navigator,
                onCloseClick = onBackClick,
                onEndClick = onEndClick
            )
        }
    }
}
