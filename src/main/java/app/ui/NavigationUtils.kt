package app.ui

import android.os.Bundle
import androidx.navigation.NavController

/**
 * Navigation from a screen's controller by action or destination id. An id that the current
 * destination can't reach (a second tap while the first navigation is under way) is ignored.
 */
object NavigationUtils {
    @JvmStatic
    @JvmOverloads
    fun navigate(navController: NavController, resId: Int, args: Bundle? = null) =
        navigateSafely(navController, resId, args)

    @JvmStatic
    @JvmOverloads
    fun navigateTo(navController: NavController, resId: Int, args: Bundle? = null) =
        navigateSafely(navController, resId, args)

    @JvmStatic
    @JvmOverloads
    fun navigateSafely(navController: NavController, resId: Int, args: Bundle? = null) {
        val current = navController.currentDestination ?: navController.graph
        if (current.getAction(resId) != null || navController.graph.findNode(resId) != null) {
            navController.navigate(resId, args)
        }
    }
}

fun NavController.navigateSafely(resId: Int, args: Bundle? = null) =
    NavigationUtils.navigateSafely(this, resId, args)
