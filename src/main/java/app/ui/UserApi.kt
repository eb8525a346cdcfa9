/*
 * Retrofit interface for two-step verification, device authorization and verification-info
 * endpoints, all declared suspend, so they must be called from a coroutine. Two-step and
 * verification calls take TAPI-ID and TAPI-MAC as separate headers and return TypedApiResponse
 * wrappers. Device authorization calls take a caller-built header map and return TokenResponse
 * directly.
 */
package app.ui

import br.com.evlavan.data.model.token.TokenRequest
import br.com.evlavan.model.token.TokenResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Query

internal interface UserApi {

    @GET("/api/user/twostep/")
    suspend fun getTwoStep(
        @Header("TAPI-ID") tapiId: String,
        @Header("TAPI-MAC") tapiMac: String
    ): TypedApiResponse<TwoStepResponse>

    @POST("/api/user/twostep/")
    suspend fun submitTwoStep(
        @Header("TAPI-ID") tapiId: String,
        @Header("TAPI-MAC") tapiMac: String,
        @Body body: ReconBody
    ): TypedApiResponse<TwoStepResponse>

    @PATCH("/api/user/device/authorize")
    suspend fun updateDeviceAuthorization(
        @HeaderMap headers: Map<String, String>,
        @Body tokenRequest: TokenRequest
    ): TokenResponse

    /**
     * Shares its path with the PATCH and POST calls but sends recon_hash as a query parameter
     * instead of a request body.
     */
    @GET("/api/user/device/authorize")
    suspend fun getDeviceAuthorization(
        @HeaderMap headers: Map<String, String>,
        @Query("recon_hash") reconHash: String
    ): TokenResponse

    @GET("/tapi/user/info/verification/")
    suspend fun getVerificationInfo(
        @Header("TAPI-ID") tapiId: String,
        @Header("TAPI-MAC") tapiMac: String
    ): TypedApiResponse<VerificationRequest>

    @POST("/api/user/device/authorize")
    suspend fun authorizeDevice(
        @HeaderMap headers: Map<String, String>,
        @Body tokenRequest: TokenRequest
    ): TokenResponse

    companion object {
        @JvmField
        val baseUrlA: String? = null

        @JvmField
        val baseUrlB: String? = null

        @JvmField
        val baseUrlC: String? = null

        /**
         * Runs once when the companion is initialized, passing this interface's class to
         * decodeString and discarding the result.
         */
        init {
            StringTable.decodeString(UserApi::class.java, 1031)
        }
    }
}
