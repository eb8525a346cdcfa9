/*
 * Retrofit declarations for two calls to the same form-encoded POST endpoint. The tapi_method
 * field selects the operation, and the TAPI-ID and TAPI-MAC headers carry the caller's id and a
 * signature. Both suspend and return a TradeApiResponse wrapping order data.
 */
package app.ui

import br.com.evlavan.model.order.OrderResponseData
import br.com.evlavan.model.order.OrdersResponseData
import br.com.evlavan.model.trade.TradeApiResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface TradeApi {

    @FormUrlEncoded
    @POST(
        "/tapi/v3/"
    )
    /**
     * Lists orders for a coin pair, filtered by a status list and a nonce. When type is null,
     * Retrofit leaves order_type out of the form body, so the list is not filtered by order type.
     */
    suspend fun listOrders(
        @Header(
            "TAPI-ID"
        )
        apiId: String,

        @Header(
            "TAPI-MAC"
        )
        hash: String,

        @Field(
            "tapi_method"
        )
        method: String,

        @Field(
            "tapi_nonce"
        )
        id: String,

        @Field(
            "coin_pair"
        )
        coins: String,

        @Field(
            "order_type"
        )
        type: Int?,

        @Field(
            "status_list"
        )
        status: String,
    ): TradeApiResponse<OrdersResponseData>

    @FormUrlEncoded
    @POST(
        "/tapi/v3/"
    )
    /**
     * Fetches a single order by its numeric id within a coin pair, sending the nonce as
     * tapi_nonce.
     */
    suspend fun getOrder(
        @Header(
            "TAPI-ID"
        )
        idTapi: String,

        @Header(
            "TAPI-MAC"
        )
        signature: String,

        @Field(
            "tapi_method"
        )
        method: String,

        @Field(
            "tapi_nonce"
        )
        nonce: String,

        @Field(
            "coin_pair"
        )
        coinPair: String,

        @Field(
            "order_id"
        )
        orderId: Long,
    ): TradeApiResponse<OrderResponseData>
}
