package app.ui

/** Loads the tickers of all the given pairs with one getTickers call, the pairs joined by commas. */
class BalanceBatchLoader(private val api: BalanceApi) : BatchLoader {
    override suspend fun loadItems(keys: List<String>): List<MarketTicker> =
        api.getTickers(keys.joinToString(","))
}
