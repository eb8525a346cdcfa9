package app.ui

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Used to retrieve and update the pix limits that are applied to a user
 */
interface PixLimitsApi {
    /**
     * Gets the pix limits of the given type.
     */
    @GET("/api/v2/pix/limits/{limit_type}")
    suspend fun getPixLimits(
        @Path("limit_type") limitType: String
    ): Response<List<Limit>>

    /**
     * Updates the pix limits
     */
    @PUT("/api/v2/pix/limits/")
    suspend fun updatePixLimits(
        @Header("mb-auth-embedded-token") token: String,
        @Body request: SpendingLimit
    ): Response<PixKeyResponse>

    /**
     * Companion initialisers run in declaration order, so the init block's loadFor call runs
     * before api is assigned.
     */
    companion object {
        // Declared null here and exposed to Java as static fields.
        @JvmField
        val baseUrl: String? = null

        @JvmField
        val authToken: String? = null

        init {
            StringPool.loadFor(PixLimitsApi::class.java, 918)
        }

        @JvmField
        val api: ApiProvider = ApiProvider.DEFAULT
    }
}
