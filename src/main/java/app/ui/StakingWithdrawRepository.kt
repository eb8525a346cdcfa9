package app.ui

import br.com.evlavan.data.model.staking.PortfoliosModel
import br.com.evlavan.data.model.staking.WithdrawStakingRequest
import br.com.evlavan.data.model.staking.WithdrawStakingResponse

import com.google.gson.Gson

/**
 * Repository that handles both portfolio fetching and staking withdrawals.
 */
internal class StakingWithdrawRepository(
    private val gson: Gson,
    private val apiSigner: LegacyRequestSigner,
    private val stakingApi: StakingService
) {

    /**
     * Fetches portfolios. If a symbol is provided, fetches that specific portfolio. Otherwise, fetches all portfolios.
     *
     * @param symbol Ticker symbol. If empty, fetches all portfolios.
     */
    suspend fun fetchPortfolios(
        symbol: String = UrlUtils.resolve(StringTable.decodeString(23287))
    ): PortfoliosModel {
        // If symbol is not provided, fetch all portfolios
        if (symbol.isNotEmpty()) {
            // The encoded symbol goes into the signed endpoint, while the raw symbol is passed to
            // the call.
            val portfolioSymbol = UrlUtils.encode(symbol)
            val endpoint = "${StringTable.decodeString(23288)}$portfolioSymbol"
            val signedRequest = apiSigner.signQuery(endpoint)
            return stakingApi.getPortfolioBySymbol(
                signedRequest.id,
                signedRequest.mac,
                ApiEnvironment.current(),
                symbol
            )
        } else {
            // An empty symbol takes this branch and fetches every portfolio.
            val signedRequest = apiSigner.signQuery(StringTable.decodeString(23289))
            return stakingApi.getPortfolio(
                signedRequest.id,
                signedRequest.mac,
                ApiEnvironment.current()
            )
        }
    }

    /**
     * Withdraws staking funds from a portfolio.
     */
    suspend fun withdrawStaking(request: WithdrawStakingRequest): WithdrawStakingResponse {
        // The signature covers this exact Gson serialization. Since request is sent again below,
        // it must not change between signing and sending.
        val body = gson.toJson(request)
        val signedRequest = apiSigner.signPayload("${StringTable.decodeString(23290)}$body")
        return StakingServiceHelper.withdrawStaking(
            stakingApi,
            request,
            signedRequest.id,
            signedRequest.mac,
            ApiEnvironment.current()
        )
    }
}
