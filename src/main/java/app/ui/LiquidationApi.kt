package app.ui

import br.com.evlavan.model.liquidation.LiquidationDataResponse

/**
 * fetchLiquidation returns one Resource result, and liquidationFlow exposes AddressState as a
 * ValueFlow.
 */
interface LiquidationApi {
    suspend fun fetchLiquidation(
        id: String
    ): Resource<LiquidationDataResponse>

    fun liquidationFlow(
        id: String
    ): ValueFlow<AddressState>
}
