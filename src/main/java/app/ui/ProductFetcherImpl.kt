package app.ui

/** Candles of a coin pair from [source], as the chart's data points. */
class ProductFetcherImpl(private val source: CandleSource) : ProductFetcher {
    override suspend fun fetchTrades(productType: String, sortField: String, sortOrder: String, searchTerm: String): List<DataPoint> =
        source.fetchCandles(productType, sortField, sortOrder, searchTerm)
            .candlesData.orEmpty()
            .map { it.toCandleEntity() }
}
