/*
 * Opens and registers a Compose destination that shows KeyChooserScreen. It passes the caller's
 * navigation and close handlers through unchanged. navigateToQuit uses
 * HiddenStrings.decodeString(4164) as its route, and registerQuitScreen uses
 * HiddenStrings.decodeString(4162). Neither one reads the route field. The init block calls
 * decodeString once, when the object is first used.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

object KycQuitNavigation {

    // Assigned during class initialization
    @JvmField
    val route: String? = null

    init {
        HiddenStrings.decodeString(KycQuitNavigation::class.java, 1553)
    }

    @JvmStatic
    fun navigateToQuit(controller: NavController) {
        controller.navigate(HiddenStrings.decodeString(4164))
    }

    @JvmStatic
    fun registerQuitScreen(
        builder: NavGraphBuilder,
        navigationClick: (String) -> Unit,
        onCloseClick: () -> Unit,
    ) {
        // The back-stack entry is ignored, so the screen takes no arguments from navigation.
        val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { _ ->
            KeyChooserScreen(navigationClick = navigationClick, onCloseClick = onCloseClick)
        }
        builder.composable(HiddenStrings.decodeString(4162), content = content)
    }
}
