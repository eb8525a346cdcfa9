/*
 * Registers one composable destination that shows KeysRoute, plus two helpers that navigate by
 * appending a Boolean to a route prefix from the string table. navGraph reads a Boolean from the
 * back stack entry's arguments. It passes that value, together with the caller's callbacks, to
 * KeysRoute as showDeletedKeyToast. The two @JvmField fields start null and get their values from
 * StringTable.loadFields when the object initialises.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

object NavGraphKt2 {

    @JvmField
    val keysRoute: String? = null

    @JvmField
    val keysArgument: String? = null

    init {
        // The fields above are filled in from the string table.
        StringTable.loadFields(NavGraphKt2::class.java, 883)
    }

    /**
     * The Boolean becomes its text form at the end of the route, for example "true".
     */
    fun navigateTo(controller: NavController, goToRegisterKeysClass: Boolean) {
        controller.navigate(StringTable.decodeString(43502) + goToRegisterKeysClass)
    }

    fun navigateSingleTop(controller: NavController, showSnackBarKeys: Boolean) {
        // launchSingleTop stops a second copy when the target is already on top. popUpTo with
        // inclusive also removes the named destination before the new one is added.
        controller.navigate(StringTable.decodeString(43504) + showSnackBarKeys) {
            launchSingleTop = true
            popUpTo(StringTable.decodeString(50668)) {
                inclusive = true
            }
        }
    }

    fun navGraph(
        builder: NavGraphBuilder,
        navigateToGoToRegisterKeys: () -> Unit = {},
        onItemClick: (String, String, String) -> Unit,
        onBackClick: () -> Unit,
    ) {
        builder.composable(
            route = StringTable.decodeString(43499),
            arguments = listOf(
                navArgument(StringTable.decodeString(43500)){ type = NavType.BoolType; defaultValue = false }
            )
        ) { entry ->
            val arguments: Bundle? = entry.arguments
            // If the entry has no arguments, the value falls back to false, the same as the
            // declared default.
            val showSnackBarKeys: Boolean = arguments?.getBoolean(StringTable.decodeString(14117)) ?: false

            KeysRoute(
                navigateToGoToRegisterKeys = navigateToGoToRegisterKeys,
                showDeletedKeyToast = showSnackBarKeys,
                onItemClick = onItemClick,
                onBackClick = onBackClick,
            )
        }
    }
}
