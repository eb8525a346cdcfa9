/*
 * Runs Pix limit API calls through the executor and turns each response into a CallResult, parsing
 * it with the shared Gson instance.
 */
package app.ui

import com.google.gson.Gson

class PixKeyRepository(
    private val executor: AsyncRunner,
    private val api: PixLimitsApi,
    private val gson: Gson,
) : AssetRemoteSource {

    // A missing response or an unparsable body falls back to a generic error.
    override suspend fun search(limitType: String): CallResult<ApiError, List<Limit>> =
        executor.run(api) { it.getPixLimits(limitType) }?.toResult(gson)
            ?: failure(ApiError(isGeneric = true))

    /**
     * Sends the limit body with the token through updatePixLimits, and falls back to a generic
     * error the same way search does.
     */
    override suspend fun fetchDetails(putPixBodyModel: SpendingLimit, token: String): CallResult<ApiError, PixKeyResponse> =
        executor.run(api) { it.updatePixLimits(token, putPixBodyModel) }?.toResult(gson)
            ?: failure(ApiError(isGeneric = true))
}
