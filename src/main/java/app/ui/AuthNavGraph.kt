/*
 * Adds sign-in navigation: a NavController extension navigates to a route decoded by
 * HiddenStrings, and a NavGraphBuilder extension registers a composable route showing
 * AccountLinkScreen with its three callbacks passed through unchanged.
 */
package app.ui

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

internal fun NavController.navigateToSignIn() {
    navigate(HiddenStrings.decodeString(39308))
}

internal fun NavGraphBuilder.registerSignInScreen(
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    navigateToAgencyAndAccountScreen: () -> Unit
) {
    composable(route = HiddenStrings.decodeString(39313)) {
        AccountLinkScreen(
            onBackClick = onBackClick,
            onCloseClick = onCloseClick,
            navigateToAgencyAndAccountScreen = navigateToAgencyAndAccountScreen
        )
    }
}
