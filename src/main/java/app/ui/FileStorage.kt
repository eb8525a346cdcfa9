package app.ui

/**
 * Every call suspends and returns a Result3. The first type argument is ApiError for fetchBalances
 * and fetchTrades, and String for the others.
 */
interface FileStorage {
    suspend fun fetchPositions(): Result3<String, List<AssetItem3>>
    suspend fun fetchBalances(
        itemIndex: String,
        method: String,
        uri: String,
    ): Result3<ApiError, StateHolder2>
    suspend fun fetchAccountDetails(
        itemIndex: String,
        method: String,
        uri: String,
        headers: String,
        body: String,
    ): Result3<String, ListItem>
    suspend fun fetchTickers(): Result3<String, ItemListResponse>
    suspend fun fetchOrders(
        itemIndex: String,
        method: String,
        uri: String,
    ): Result3<String, DraftKey>
    suspend fun fetchTrades(
        itemIndex: String,
        method: String,
        uri: String,
    ): Result3<ApiError, ListItem>
}

/** The data source under the name its view models and implementer give it. */
typealias RemoteDataSource = FileStorage
