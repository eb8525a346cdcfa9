package app.ui

import br.com.evlavan.model.wallet.AlertResponse
import br.com.evlavan.model.wallet.ItemResponse
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow

/**
 * Contract that fetches an alert for a symbol, subscription format and percentage as a Flow of
 * AlertResponse around an ItemResponse.
 */
interface WalletAlertSource {

    suspend fun fetchAlert(
        symbol: String,
        subscriptionFormat: String,
        percentage: BigDecimal
    ): Flow<AlertResponse<ItemResponse>>
}
