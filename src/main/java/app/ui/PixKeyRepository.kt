package app.ui

import com.google.gson.Gson

class PixKeyRepository(
    private val executor: AsyncRunner,
    private val api: PixLimitsApi,
    private val gson: Gson,
) : AssetRemoteSource {

    // A missing response or an unparsable body falls back to a generic error.
    override suspend fun getPixLimits(limitType: String): ApiResult<ApiError, List<LimitDto>> =
        executor.execute(api) { it.getPixLimits(limitType) }?.toApiResult(gson)
            ?: failureOf(ApiError(isGeneric = true))

    /**
     * Note the argument order: the API takes the token before the body. A missing response or
     * unparsable body gives the same generic error as reads.
     */
    override suspend fun updatePixLimits(putPixBodyModel: LimitInput, token: String): ApiResult<ApiError, LimitResultDto> =
        executor.execute(api) { it.updatePixLimits(token, putPixBodyModel) }?.toApiResult(gson)
            ?: failureOf(ApiError(isGeneric = true))
}
