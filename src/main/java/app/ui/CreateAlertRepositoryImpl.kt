/*
 * Adapts AlertService to WalletAlertSource: fetchAlert packs its three arguments into a
 * CreateAlertBody and returns the service's flow as is.
 */
package app.ui

import br.com.evlavan.model.wallet.AlertResponse
import br.com.evlavan.model.wallet.CreateAlertBody
import br.com.evlavan.model.wallet.ItemResponse
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow

class CreateAlertRepositoryImpl(private val api: AlertService) : WalletAlertSource {
    /**
     * The second body field is the format prefix joined to the symbol, so "X" and "ABC" give
     * "XABC"; the symbol also fills the first and third fields.
     */
    override suspend fun fetchAlert(
        symbol: String,
        subscriptionFormat: String,
        percentage: BigDecimal
    ): Flow<AlertResponse<ItemResponse>> = api.createAlert(
        CreateAlertBody(
            symbol,
            subscriptionFormat + symbol,
            symbol,
            percentage
        )
    )
}
