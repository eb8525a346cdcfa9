package app.ui

/**
 * Both calls return Result2 values, with ApiError as the failure type.
 */
interface AssetRemoteSource {

    suspend fun search(currency: String): Result2<ApiError, List<Limit>>

    suspend fun fetchDetails(
        currency: SpendingLimit,
        ticker: String,
    ): Result2<ApiError, PixKeyResponse>

}
