/*
 * Registers the email entry screen as a navigation destination and navigates to it, with route
 * strings taken from StringTable.
 */
package app.ui

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

object VerificationNavigation {
    @JvmField
    val route: String? = null

    // Assigns the route value when the class is loaded
    init {
        StringTable.decodeString(VerificationNavigation::class.java, 0x743)
    }

    fun navigateToVerification(navController: NavController) {
        navController.navigate(StringTable.decodeString(0x8D95))
    }

    /**
     * The callback is passed unchanged to EmailEntryScreen, and this object never calls it.
     */
    fun addVerificationRoute(
        navGraphBuilder: NavGraphBuilder,
        navigateToVerificationScreen: (String) -> Unit
    ) {
        // The content lambda runs whenever the back stack enters this route.
        navGraphBuilder.composable(
            route = StringTable.decodeString(0x8D93),
        ) {
            EmailEntryScreen(
                navigateToVerificationScreen = navigateToVerificationScreen
            )
        }
    }
}
