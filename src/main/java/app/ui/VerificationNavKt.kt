/*
 * Registers a composable destination that shows ViewModelRoute with the given callbacks, and lets
 * a NavController navigate to it; both route strings are read from StringTable by id.
 */
package app.ui

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import java.lang.invoke.MethodHandles

// Always null; its initializer registers the encoded strings of this file.
@JvmField
val route: String? = run {
    // This runs in the file class's static initializer, so loading finishes before any function
    // here reads StringTable.
    StringTable.load(MethodHandles.lookup().lookupClass(), 974)
    null
}

fun NavGraphBuilder.addVerificationDestination(
    onCloseClick: () -> Unit,
    navigateToVerification: (verificationId: String) -> Unit
) {
    composable(route = StringTable.decodeString(36034)) {
        ViewModelRoute(
            onCloseClick = onCloseClick,
            navigateToVerification = navigateToVerification
        )
    }
}

fun NavController.navigateToVerification() {
    navigate(StringTable.decodeString(36036))
}
