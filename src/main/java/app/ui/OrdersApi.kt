/*
 * Retrofit interface for the crypto orders path. GET lists orders and DELETE cancels them, and
 * both send TAPI-ID and TAPI-MAC headers.
 */
package app.ui

import br.com.evlavan.wallet.pro.model.OrdersResponse
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface OrdersApi {

    /**
     * Retrofit leaves out any query parameter whose value is null, so the null defaults send only
     * the filters that the caller sets.
     */
    @GET("/api/v1/marketplace/crypto/orders")
    suspend fun fetchOrders(
        @Header("TAPI-ID") apiId: String,
        @Header("TAPI-MAC") apiMac: String,
        @Query("limit") limit: Int? = null,
        @Query("offset") offset: Int? = null,
        @Query("sort") sort: String? = null,
        @Query("status") status: String? = null
    ): OrdersResponse

    @DELETE("/api/v1/marketplace/crypto/orders")
    suspend fun cancelOrders(
        @Header("TAPI-ID") apiId: String,
        @Header("TAPI-MAC") apiMac: String
    ): TypedApiResponse<Any>


    companion object  {
        val noValue:String? = null
    }
}
