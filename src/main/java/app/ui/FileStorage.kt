package app.ui

/**
 * Every call suspends and returns a CallResult. The first type argument is ApiError for fetchBalances
 * and fetchTrades, and String for the others.
 */
interface FileStorage {
    suspend fun fetchPositions(): CallResult<String, List<AssetItem3>>
    suspend fun fetchBalances(
        itemIndex: String,
        method: String,
        uri: String,
    ): CallResult<ApiError, StateHolder2>
    suspend fun fetchAccountDetails(
        itemIndex: String,
        method: String,
        uri: String,
        headers: String,
        body: String,
    ): CallResult<String, ListItem>
    suspend fun fetchTickers(): CallResult<String, ItemListResponse>
    suspend fun fetchOrders(
        itemIndex: String,
        method: String,
        uri: String,
    ): CallResult<String, DraftKey>
    suspend fun fetchTrades(
        itemIndex: String,
        method: String,
        uri: String,
    ): CallResult<ApiError, ListItem>
}

/** The data source under the name its view models and implementer give it. */
typealias RemoteDataSource = FileStorage
