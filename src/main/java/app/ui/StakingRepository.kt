/*
 * Implements CardTransferRepository for staking. transferFunds builds a create-staking request,
 * serializes it with Gson, signs it and sends it through StakingServiceHelper, then returns the
 * operation id. getTransferResult turns a portfolio balance into a withdraw request and maps the
 * withdrawal response.
 */
package app.ui

import br.com.evlavan.data.model.staking.CreateStakingRequest
import br.com.evlavan.data.model.staking.toWithdrawStakingRequest
import br.com.evlavan.model.stake.CreateStakingResponse
import com.google.gson.Gson
import java.math.BigDecimal
import app.ui.HiddenStrings

internal class StakingRepository(
    private val apiClient: StakingService,
    private val localCache: RequestSigner,
    private val gson: Gson,
    private val withdrawService: StakingWithdrawRepository
) : CardTransferRepository {

    override suspend fun transferFunds(portfolioId: String, amount: BigDecimal, productId: String): String {
        // Trailing zeros are stripped, so 10.500 is sent as 10.5; the signed JSON and the sent
        // request carry the same value.
        val stripped = amount.stripTrailingZeros()
        val request = CreateStakingRequest(
            brokerPortfolio = portfolioId,
            amount = stripped,
            productCode = productId
        )


        val payload = gson.toJson(request)
        // The signed text is a decoded prefix followed by the JSON; if signing yields null, a
        // decoded constant is returned and no service call is made.
        val descriptor = localCache.signPayload(HiddenStrings.decodeString(48901) + payload)
            ?: return HiddenStrings.decodeString(48902)

        // The signature and timestamp come from the descriptor's name and label.
        val response = StakingServiceHelper.createStaking(
            client = apiClient,
            request = request,
            signature = descriptor.name,
            timestamp = descriptor.label,
            market = ApiEnvironment.current()
        )
        return response.responseData.operationId
    }

    override suspend fun getTransferResult(balance: PortfolioBalance): CallResult<String, OperationId> {
        val request = balance.toWithdrawStakingRequest()
        val response = withdrawService.withdrawStaking(request)
        return response.toWithdrawStakingEntityResponse()
    }
}
