/*
 * Declares the Retrofit endpoints for listing, adding, creating, confirming and deleting PIX keys,
 * and for listing key types. Every call is a suspend function. Each call that changes data sends
 * an mb-auth-embedded-token header. Those calls return Response wrappers, so callers must check
 * the status themselves.
 */
package app.ui

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST

interface PixKeyApi {

    /**
     * The return type has no Response wrapper, so Retrofit throws on a non-2xx status instead of
     * returning it.
     */
    @GET("/api/v2/pix/keys")
    suspend fun listPixKeys(): ItemListResponse

    /**
     * Uses the same path and verb as createPixKey but a different body and response type.
     */
    @POST("/api/v2/pix/keys")
    suspend fun addPixKey(
        @Header("mb-auth-embedded-token") auth: String,
        @Body body: PixKeyBody
    ): Response<ApiResource>

    @HTTP(method = "DELETE", path = "/api/v2/pix/keys", hasBody = true)
    suspend fun deletePixKey(
        @Header("mb-auth-embedded-token") auth: String,
        @Body body: PixKeyBody
    ): Response<PixKeyValidationResponse>

    // Endpoint GET /api/v2/pix/key-types para obter tipos de chave PIX disponíveis
    @GET("/api/v2/pix/key-types")
    suspend fun listPixKeyTypes(): List<AssetItem3>

    companion object {
        val placeholderA: String? = null
        val placeholderB: String? = null
        // Runs the StringTable lookup once, when the companion initialises, then yields the
        // ServiceClient object itself.
        val client: ServiceClient = run { StringTable.decodeString(PixKeyApi::class.java, 767); ServiceClient }
        val placeholderD: String? = null
        val placeholderE: String? = null
        val placeholderF: String? = null
        val placeholderG: String? = null

    }

    // Endpoint POST /api/v2/pix/keys (create PIX key)
    @POST("/api/v2/pix/keys")
    suspend fun createPixKey(
        @Header("mb-auth-embedded-token") auth: String,
        @Body body: PixKeyCreateRequest
    ): Response<KeyDraftResponse>

    // Endpoint POST /api/v2/pix/keys/confirm (confirm PIX key)
    @POST("/api/v2/pix/keys/confirm")
    suspend fun confirmPixKey(
        @Header("mb-auth-embedded-token") auth: String,
        @Body body: KeyDraft
    ): Response<ApiResource>
}
