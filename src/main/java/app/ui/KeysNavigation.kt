/*
 * Connects the key-detail screen to navigation. One extension builds a route string that carries
 * three text values, and the other registers a destination that reads them back and shows
 * KeyDetailRoute. The route prefix, the argument names and the defaults all come from
 * HiddenStrings.decodeString lookups, so the two functions only line up if those lookups agree.
 * The graph has to be added to the NavGraphBuilder before a NavController can navigate to this
 * route.
 */
package app.ui

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

fun NavController.navigateWithArgs(
    cbText: String,
    appName: String,
    iconUrl: String,
) {
    // The values are URI-encoded and placed between one shared separator, so the route can be
    // split back into three arguments.
    val separator = HiddenStrings.decodeString(25428)
    // Each value is encoded on its own before the separators are joined in, so the separators
    // themselves stay unencoded.
    this.navigate(
        "${HiddenStrings.decodeString(25427)}${Uri.encode(cbText)}$separator${Uri.encode(appName)}$separator${Uri.encode(iconUrl)}"
    )
}

fun NavGraphBuilder.addKeysGraph(
    onBackAction: () -> Unit,
    navigateToKeysScreen: () -> Unit,
    navigator: AppNavigator
) {
    // All three arguments are declared as nullable strings, so the destination can still open when
    // a value is absent.
    composable(
        route = HiddenStrings.decodeString(25419),
        arguments = listOf(
            navArgument(HiddenStrings.decodeString(25420)) { type = NavType.StringType; nullable = true },
            navArgument(HiddenStrings.decodeString(25421)) { type = NavType.StringType; nullable = true },
            navArgument(HiddenStrings.decodeString(25422)) { type = NavType.StringType; nullable = true },
        ),
    ) {
        // A missing bundle and a missing argument both fall back to the same default string, and
        // the next two values use that same fallback.
        val cbText = it.arguments?.getString(HiddenStrings.decodeString(24457)) ?: HiddenStrings.decodeString(24458)
        val appName = it.arguments?.getString(HiddenStrings.decodeString(24459)) ?: HiddenStrings.decodeString(24458)
        val icon = it.arguments?.getString(HiddenStrings.decodeString(24460)) ?: HiddenStrings.decodeString(24458)
        // The back, listing and general navigation actions are passed straight through, so this
        // destination holds no navigation logic of its own.
        KeyDetailRoute(
            cbText = cbText,
            appName = appName,
            icon = icon,
            onBackAction = onBackAction,
            navigateToKeysListing = navigateToKeysScreen,
            navigateToRouteAction = navigator
        )
    }
}
