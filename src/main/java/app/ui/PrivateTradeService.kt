/*
 * Retrofit interface for the signed trade endpoints: each suspend call posts form-encoded fields
 * and returns the raw Response wrapping a TradeApiResponse, so callers check the HTTP status and
 * body themselves. All five take the TAPI-ID and TAPI-MAC headers and a tapi_nonce field from the
 * caller, and nothing here computes them.
 */
package app.ui

import br.com.evlavan.model.account.AccountInfo
import br.com.evlavan.model.order.OrderResponseData
import br.com.evlavan.model.trade.TradeApiResponse
import br.com.evlavan.model.trade.TradeApiSync
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The signed trade calls: account info, the trade sync of a device, and market and limit orders.
 * The trade API tells its calls apart by the tapi_method field; the sync path is this project's
 * own, as the original is not in the code.
 */
interface PrivateTradeService {
    @FormUrlEncoded
    @POST("/tapi/v3/")
    suspend fun getAccountInfo(
        @Header("TAPI-ID") tapiId: String,
        @Header("TAPI-MAC") tapiMac: String,
        @Field("tapi_method") method: String,
        @Field("tapi_nonce") nonce: String,
        @Field("assets") assets: String?,
    ): Response<TradeApiResponse<AccountInfo>>

    /**
     * This is the only call to another path and the only one without tapi_method. The four device
     * fields are each sent only when non-null.
     */
    @FormUrlEncoded
    @POST("/tapi/app/sync/")
    suspend fun syncTradeApi(
        @Header("TAPI-ID") tapiId: String,
        @Header("TAPI-MAC") tapiMac: String,
        @Field("msisdn") msisdn: String?,
        @Field("mobile_ifa") mobileIfa: String?,
        @Field("mobile_model") mobileModel: String?,
        @Field("mobile_os") mobileOs: String?,
        @Field("tapi_nonce") nonce: String,
    ): Response<TradeApiResponse<TradeApiSync>>

    /**
     * The path and reply type are the same as placeMarketBuy and placeOrder, so only the caller's
     * tapi_method value tells them apart. The amount parameter goes out as the quantity field.
     */
    @FormUrlEncoded
    @POST("/tapi/v3/")
    suspend fun placeMarketSell(
        @Header("TAPI-ID") tapiId: String,
        @Header("TAPI-MAC") tapiMac: String,
        @Field("tapi_method") method: String,
        @Field("tapi_nonce") nonce: String,
        @Field("coin_pair") coinPair: String,
        @Field("quantity") amount: String,
    ): Response<TradeApiResponse<OrderResponseData>>

    @FormUrlEncoded
    @POST("/tapi/v3/")
    suspend fun placeMarketBuy(
        @Header("TAPI-ID") tapiId: String,
        @Header("TAPI-MAC") tapiMac: String,
        @Field("tapi_method") method: String,
        @Field("tapi_nonce") nonce: String,
        @Field("coin_pair") coinPair: String,
        @Field("quantity") quantity: String,
    ): Response<TradeApiResponse<OrderResponseData>>

    /**
     * This is the only order call that sends limit_price next to quantity.
     */
    @FormUrlEncoded
    @POST("/tapi/v3/")
    suspend fun placeOrder(
        @Header("TAPI-ID") tapiId: String,
        @Header("TAPI-MAC") tapiMac: String,
        @Field("tapi_method") method: String,
        @Field("tapi_nonce") nonce: String,
        @Field("coin_pair") coinPair: String,
        @Field("quantity") quantity: String,
        @Field("limit_price") price: String,
    ): Response<TradeApiResponse<OrderResponseData>>
}
