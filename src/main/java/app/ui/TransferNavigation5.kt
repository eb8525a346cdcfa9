/*
 * Sends to and declares the transfer-contact navigation destination, with all route and key text
 * read from StringPool. navigateToTransferContact joins four values into a route, and
 * addTransferDestination registers a composable that shows TransferContactRoute and forwards its
 * two callbacks.
 */
package app.ui

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

object TransferNavigation5 {

    @JvmField
    val ROUTE_ROOT: String? = null

    @JvmField
    val ARG_COIN_ID: String? = null

    @JvmField
    val ARG_FIAT_QUANTITY: String? = null

    private val ARG_IS_BUY_OPTION: String? = null

    @JvmField
    val ARG_QUOTE_DECIMALS: String? = null

    init {
        // Fills the string fields above when the class is loaded.
        StringPool.load(TransferNavigation5::class.java, 621)
    }

    @JvmStatic
    fun navigateToTransferContact(
        navController: NavController,
        coinId: String,
        fiatQuantity: String,
        isBuyOption: String,
        quoteDecimals: String
    ) {
        // Reused for the three gaps between the four values.
        val separator = StringPool.get(37332)
        navController.navigate(
            route = buildString {
                // No separator precedes coinId, so values a, b, c, d with separator S give prefix
                // + a + S + b + S + c + S + d.
                append(StringPool.get(37331))
                append(coinId)
                append(separator)
                append(fiatQuantity)
                append(separator)
                append(isBuyOption)
                append(separator)
                append(quoteDecimals)
            }
        )
    }

    @JvmStatic
    fun NavGraphBuilder.addTransferDestination(
        navigateToTransferContact: (String, String, String, Boolean, Boolean) -> Unit,
        navigateToHomeTransfer: () -> Unit
    ) {
        // All four arguments are optional strings; the screen reads a single argument by its own
        // pooled key and uses a pooled default when it, or the whole argument bundle, is absent.
        composable(
            route = StringPool.get(37336),
            arguments = listOf(
                navArgument(StringPool.get(37337)) { type = NavType.StringType; nullable = true },
                navArgument(StringPool.get(37338)) { type = NavType.StringType; nullable = true },
                navArgument(StringPool.get(37339)) { type = NavType.StringType; nullable = true },
                navArgument(StringPool.get(37340)) { type = NavType.StringType; nullable = true }
            )
        ) { backStackEntry ->
            TransferContactRoute(
                contactName = backStackEntry.arguments?.getString(StringPool.get(30975)) ?: StringPool.get(30976),
                navigateToTransferContact = navigateToTransferContact,
                navigateToHomeTransfer = navigateToHomeTransfer
            )
        }
    }

}
