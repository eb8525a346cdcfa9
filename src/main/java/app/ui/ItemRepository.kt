package app.ui

/**
 * Both calls suspend, and failures come back as the ApiError side of Result.
 */
interface ItemRepository {
    suspend fun fetchItems(query: String?): Result2<ApiError, List<Limit>>
    suspend fun fetchDetails(itemId: SpendingLimit, assetId: String): Result2<ApiError, PixKeyResponse>
}
