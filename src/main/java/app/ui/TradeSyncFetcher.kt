/*
 * Declares a suspending fetch of trade sync data wrapped in a Resource.
 */
package app.ui

import br.com.evlavan.model.trade.TradeApiResponse
import br.com.evlavan.model.trade.TradeApiSync

interface TradeSyncFetcher {
    suspend fun fetchTradeSync(): Resource<TradeApiResponse<TradeApiSync>>
}
