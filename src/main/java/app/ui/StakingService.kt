package app.ui

import br.com.evlavan.data.model.staking.CreateStakingRequest
import br.com.evlavan.data.model.staking.PortfoliosModel
import br.com.evlavan.data.model.staking.WithdrawStakingRequest
import br.com.evlavan.data.model.staking.WithdrawStakingResponse
import br.com.evlavan.model.stake.CreateStakingResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Every call sends the TAPI-ID, TAPI-MAC and user-ip-address headers.
 */
internal interface StakingService {

    /**
     * Retrofit URL-encodes symbol into the path. The leading slash makes this path absolute, so it
     * drops any path segments of the base URL.
     */
    @GET("/api/v1/staking/portfolio/{symbol}")
    suspend fun getPortfolioBySymbol(
        @Header("TAPI-ID") tapiId: String,
        @Header("TAPI-MAC") tapiMac: String,
        @Header("user-ip-address") userIpAddress: String,
        @Path("symbol") symbol: String
    ): PortfoliosModel

    /**
     * Content-Type is supplied by the caller rather than fixed here, so it must match the body
     * encoding.
     */
    @POST("/api/v1/staking/operation/stake")
    suspend fun stake(
        @Body createStakingRequest: CreateStakingRequest,
        @Header("TAPI-ID") tapiId: String,
        @Header("TAPI-MAC") tapiMac: String,
        @Header("user-ip-address") userIpAddress: String,
        @Header("Content-Type") contentType: String,
    ): CreateStakingResponse

    @POST("/api/v1/staking/operation/unstake")
    suspend fun unstake(
        @Body withdrawStakingRequest: WithdrawStakingRequest,
        @Header("TAPI-ID") tapiId: String,
        @Header("TAPI-MAC") tapiMac: String,
        @Header("user-ip-address") userIpAddress: String,
        @Header("Content-Type") contentType: String,
    ): WithdrawStakingResponse

    /**
     * Unlike getPortfolioBySymbol, this returns the whole portfolio with no symbol filter.
     */
    @GET("/api/v1/staking/portfolio")
    suspend fun getPortfolio(
        @Header("TAPI-ID") tapiId: String,
        @Header("TAPI-MAC") tapiMac: String,
        @Header("user-ip-address") userIpAddress: String,
    ): PortfoliosModel
}
