/*
 * A contract for suspend lookups that return a CallResult with either an ApiError or the data.
 */
package app.ui

interface ItemRepository {
    suspend fun fetchItems(query: String?): CallResult<ApiError, List<Limit>>
    suspend fun fetchDetails(itemId: SpendingLimit, assetId: String): CallResult<ApiError, PixKeyResponse>
}
