package app.ui

import android.os.Bundle
import androidx.navigation.NavController

/**
 * Navigates by an action or destination id only when the current destination can reach it, so a
 * repeated tap after the screen has already moved on does nothing instead of throwing.
 */
fun NavController.safeNavigate(id: Int, args: Bundle? = null) {
    if (currentDestination?.getAction(id) != null || graph.findNode(id) != null) {
        navigate(id, args)
    }
}

/** Goes to a destination of the current graph by its id. */
fun NavController.navigateToDestination(id: Int) = navigate(id)
