package app.ui

import br.com.evlavan.model.wallet.AlertResponse
import br.com.evlavan.model.wallet.ItemResponse
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow

internal interface AlertSource {

    /**
     * Suspends, then yields a flow of alerts for one asset, address and amount.
     */
    suspend fun load(
        assetCode: String,
        addressCode: String,
        amount: BigDecimal
    ): Flow<AlertResponse<ItemResponse>>
}
