/*
 * Implements SignupApi over PixKeyApi by routing every request through safeCaller.run with the api
 * instance. The three CallResult methods wrap their arguments into request bodies and map a
 * response with toResult using gson. When run yields null, they fall back to a failure carrying
 * ApiError(isExternalError = true).
 */
package app.ui

import com.google.gson.Gson

class PixKeyRepositoryImpl(
    private val safeCaller: AsyncRunner,
    private val api: PixKeyApi,
    private val gson: Gson
) : SignupApi {

    /**
     * Unlike the CallResult methods below, this returns the call's value directly, with no failure
     * fallback.
     */
    override suspend fun getConfig(): ItemListResponse = safeCaller.run(api) { it.listPixKeys() }

    /**
     * The external-error failure is chosen only by a null from safeCaller.run; any non-null
     * response, even an error one, goes through toResult instead.
     */
    override suspend fun verifyDocument(document: String, type: String, bearerToken: String): CallResult<ApiError, KeyDraftResponse> =
        safeCaller.run(api) { it.createPixKey(bearerToken, PixKeyCreateRequest(document, type)) }?.toResult(gson) ?: CallResultFactory.failure(ApiError(isExternalError = true))

    override suspend fun submitSignup(cpf: String, token: String, type: String, register: String, bearerToken: String): CallResult<ApiError, ApiResource> =
        safeCaller.run(api) { it.confirmPixKey(bearerToken, KeyDraft(register, cpf, TypedValue4(token, type))) }?.toResult(gson) ?: CallResultFactory.failure(ApiError(isExternalError = true))

    override suspend fun updateSignup(pixKey: String, type: String, bearerToken: String): CallResult<ApiError, ApiResource> =
        safeCaller.run(api) { it.addPixKey(bearerToken, PixKeyBody(pixKey, type)) }?.toResult(gson) ?: CallResultFactory.failure(ApiError(isExternalError = true))

    override suspend fun validateSignup(pixKey: String, type: String, bearerToken: String): CallResult<ApiError, PixKeyValidationResponse> =
        safeCaller.run(api) { it.deletePixKey(bearerToken, PixKeyBody(pixKey, type)) }?.toResult(gson) ?: CallResultFactory.failure(ApiError(isExternalError = true))

    /**
     * Like getConfig, this returns the run result directly, with no fallback.
     */
    override suspend fun getCountries(): List<AssetItem3> = safeCaller.run(api) { it.listPixKeyTypes() }
}
