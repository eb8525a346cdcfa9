package app.ui

/**
 * Both calls return CallResult values, with ApiError as the failure type.
 */
interface AssetRemoteSource {

    suspend fun search(currency: String): CallResult<ApiError, List<Limit>>

    suspend fun fetchDetails(
        currency: SpendingLimit,
        ticker: String,
    ): CallResult<ApiError, PixKeyResponse>

}
