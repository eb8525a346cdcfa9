/*
 * Registers the transfer screen in a Compose navigation graph and navigates to it, passing the
 * caller's callbacks into TransferRoute.
 */
package app.ui

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/**
 * Always null, because navigation and registration below take their routes from HiddenStrings
 * rather than from this field.
 */
@JvmField
val transferRoute: String? = null

fun navigateToTransfer(controller: NavController) {
    // Navigation succeeds only if this string matches a route registered in the graph, such as the
    // one addTransferGraph adds.
    controller.navigate(HiddenStrings.decodeString(2950))
}

fun addTransferGraph(
    builder: NavGraphBuilder,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    navigateToTransferContactAccountScreen: (String, String, String) -> Unit,
    navigateToTransferFinancialInstitutionScreen: () -> Unit,
) {
    builder.composable(route = HiddenStrings.decodeString(2956)) {
        TransferRoute(
            onBackClick = onBackClick,
            onCloseClick = onCloseClick,
            navigateToTransferContactAccountScreen = navigateToTransferContactAccountScreen,
            navigateToTransferFinancialInstitutionScreen = navigateToTransferFinancialInstitutionScreen,
        )
    }
}
