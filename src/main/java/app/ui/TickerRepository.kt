/*
 * Maps TickerApi responses into MarketTicker entities, for one pair or for many.
 */
package app.ui

import br.com.evlavan.shared.ticker.data.model.TickerResponseData

internal class TickerRepository(
    private val api: TickerApi
) : BalanceApi {

    /**
     * Returns null when either the response or its data is null.
     */
    override suspend fun getTicker(pair: String?): MarketTicker? =
        api.getTicker(pair)?.tickerResponseData?.toTickerEntity()

    /**
     * A null response or null data yields an empty list instead of null.
     */
    override suspend fun getTickers(pair: String?): List<MarketTicker> =
        api.getTickers(pair)?.tickerResponseData?.map(TickerResponseData::toTickerEntity)
            ?: emptyList()
}
