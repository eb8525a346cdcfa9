/*
 * Declares the cash-out calls for Retrofit; each one suspends until the parsed response body
 * arrives. Paths start with a slash, so Retrofit resolves them from the base URL's host and drops
 * any path the base URL carries.
 */
package app.ui

import br.com.evlavan.model.cashout.CashOutLimitResponse
import br.com.evlavan.model.cashout.CashOutListResponse
import br.com.evlavan.model.cashout.CashOutResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Cash-out API, signed as BankAccountApi3 is: TAPI-ID and TAPI-MAC headers, and the nonce that the MAC
 * covers in the form, or in a header on a GET.
 */
interface CashOutApi2 {
    /**
     * The only POST: the signing headers arrive as one map, and the nonce goes in the form body as
     * tapi_nonce.
     */
    @FormUrlEncoded
    @POST("/tapi/cashout/")
    suspend fun createCashOut(
        @HeaderMap headers: Map<String, String>,
        @Field("tapi_nonce") timestamp: String,
        @Field("amount") amount: String,
        @Field("bank_id") bankId: Int,
        @Field("account_type") accountType: Int
    ): CashOutResponse

    @GET("/tapi/cashout/secured/")
    suspend fun getCashOutSecured(
        @Header("TAPI-ID") deviceId: String,
        @Header("TAPI-MAC") signature: String,
        @Header("tapi_nonce") timestamp: String,
        @Query("id") cashoutId: Long,
        @Query("description") description: String
    ): CashOutResponse

    /**
     * A null status leaves the status parameter out of the URL; page and page_size are always
     * sent.
     */
    @GET("/tapi/cashout/list/")
    suspend fun listCashOuts(
        @Header("TAPI-ID") deviceId: String,
        @Header("TAPI-MAC") signature: String,
        @Header("tapi_nonce") timestamp: String,
        @Query("status") status: String?,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): CashOutListResponse

    /**
     * Same path as createCashOut, told apart by the GET method.
     */
    @GET("/tapi/cashout/")
    suspend fun getCashOut(
        @Header("TAPI-ID") deviceId: String,
        @Header("TAPI-MAC") signature: String,
        @Header("tapi_nonce") timestamp: String,
        @Query("id") cashoutId: Long
    ): CashOutResponse

    /**
     * Takes no parameter but the signing headers.
     */
    @GET("/tapi/cashout/limit/")
    suspend fun getCashOutLimit(
        @Header("TAPI-ID") deviceId: String,
        @Header("TAPI-MAC") signature: String,
        @Header("tapi_nonce") timestamp: String
    ): CashOutLimitResponse
}
