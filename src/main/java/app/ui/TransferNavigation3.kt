/*
 * Adds a transfer contact-key destination to a navigation graph and navigates to a transfer route.
 * Both route strings come from the string table.
 */
package app.ui

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

object TransferNavigation3 {
    @JvmField
    val route: String? = null

    /**
     * This runs on the object's first access, so the table is loaded before transferGraph or
     * navigateToTransferScreen reads a route.
     */
    init {
        // Registers this holder with the string table
        StringTable.load(TransferNavigation3::class.java, 1632)
    }

    /**
     * Adds one destination to the builder. It hands all four callbacks unchanged to
     * ContactKeyScreen, so navigation decisions stay with the caller.
     */
    fun transferGraph(
        builder: NavGraphBuilder,
        onBackClick: () -> Unit,
        onCloseClick: () -> Unit,
        navigateToTransferPixKeyScreen: (String) -> Unit,
        navigateToInsertDocumentScreen: () -> Unit,
    ) {
        builder.composable(route = StringTable.get(42469)) {
            ContactKeyScreen(
                onBackClick = onBackClick,
                onCloseClick = onCloseClick,
                navigateToTransferPixKeyScreen = navigateToTransferPixKeyScreen,
                navigateToInsertDocumentScreen = navigateToInsertDocumentScreen,
            )
        }
    }

    fun navigateToTransferScreen(navController: NavController) {
        navController.navigate(StringTable.get(42471))
    }
}
