package app.ui

/** Calls [RemoteDataSource.fetchTrades] with [assetSymbol] defaulting to null. */
suspend fun RemoteDataSource.fetchTradesWithDefaults(
    accountId: String,
    assetSymbol: String? = null,
    page: String,
): Any? = fetchTrades(accountId, assetSymbol, page)
