package app.ui

import br.com.evlavan.data.model.staking.CreateStakingRequest
import br.com.evlavan.data.model.staking.WithdrawStakingRequest
import app.ui.acQ

object StakingServiceHelper {

    /**
     * Forwards to the api, passing network as networkId. When no accountId is given, a fixed
     * default string is used.
     */
    suspend fun createStaking(
        api: StakingApi2,
        request: CreateStakingRequest,
        currency: String,
        network: String,
        country: String,
        accountId: String = acQ.a(19351)
    ): Artifact1 {
        return api.stake(
            request = request,
            currency = currency,
            networkId = network,
            countryCode = country,
            accountId = accountId
        )
    }

    /**
     * The default accountId string differs from the one used by createStaking.
     */
    suspend fun withdrawStaking(
        api: StakingApi2,
        request: WithdrawStakingRequest,
        currency: String,
        network: String,
        country: String,
        accountId: String = acQ.a(19353)
    ): Artifact1 {
        return api.unstake(
            request = request,
            currency = currency,
            networkId = network,
            countryCode = country,
            accountId = accountId
        )
    }
}
