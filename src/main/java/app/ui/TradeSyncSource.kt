/*
 * Implements TradeSyncFetcher by delegating straight to AccountApi.syncTradeApi and returning its
 * result unchanged.
 */
package app.ui

class TradeSyncSource(private val api: AccountApi) : TradeSyncFetcher {
    override suspend fun fetchTradeSync() = api.syncTradeApi()
}
