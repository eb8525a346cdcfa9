package app.ui

import br.com.evlavan.model.liquidation.LiquidationDataResponse
import kotlinx.coroutines.flow.Flow

/**
 * fetchLiquidation returns one Resource result, and liquidationFlow exposes AddressState as a
 * Flow.
 */
interface LiquidationApi {
    suspend fun fetchLiquidation(
        id: String
    ): Resource<LiquidationDataResponse>

    fun liquidationFlow(
        id: String
    ): Flow<AddressState>
}
