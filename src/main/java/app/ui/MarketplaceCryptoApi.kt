/*
 * Retrofit suspend endpoints for marketplace crypto operations; every call sends the account id
 * and MAC as TAPI-ID and TAPI-MAC headers and fills a type path segment. Estimate and trade take
 * the same request body type, so one parameter object can serve both.
 */
package app.ui

import br.com.evlavan.data.model.user.ChargeFeeResponse
import br.com.evlavan.data.model.user.CryptoAvailableBalanceResponse
import br.com.evlavan.data.model.user.MarketplaceCryptoRequestParams
import br.com.evlavan.data.model.user.NewTradeServiceResponse
import br.com.evlavan.domain.entity.trade.PostCryptoResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface MarketplaceCryptoApi {

    /**
     * Retrofit URL-encodes both path values before substituting them.
     */
    @GET("/api/v1/marketplace/crypto/{type}/balance/{coin_id}")
    @SuppressWarnings("LongParameterList")
    suspend fun getBalance(
        @Header("TAPI-ID") accountId: String,
        @Header("TAPI-MAC") mac: String,
        @Path("type") type: String,
        @Path("coin_id") coinId: String
    ): NewTradeServiceResponse<CryptoAvailableBalanceResponse>

    @POST("/api/v1/marketplace/crypto/{type}/estimate")
    @SuppressWarnings("LongParameterList")
    suspend fun estimateFee(
        @Header("TAPI-ID") accountId: String,
        @Header("TAPI-MAC") mac: String,
        @Path("type") type: String,
        @Body params: MarketplaceCryptoRequestParams
    ): NewTradeServiceResponse<ChargeFeeResponse>

    /**
     * Unlike the other two calls, this returns the raw Retrofit Response, so non-2xx statuses
     * arrive as a value to inspect rather than a thrown exception.
     */
    @POST("/api/v1/marketplace/crypto/{type}/")
    @SuppressWarnings("LongParameterList")
    suspend fun postTrade(
        @Header("TAPI-ID") accountId: String,
        @Header("TAPI-MAC") mac: String,
        @Path("type") type: String,
        @Body params: MarketplaceCryptoRequestParams
    ): Response<PostCryptoResponse>
}
