/*
 * Passes create and withdraw staking requests straight to a StakingService, adding a fixed JSON
 * content type and returning the client's response unchanged. Both methods map their three string
 * arguments to the same headers in the same order, so callers supply them the same way for either
 * call.
 */
package app.ui

import br.com.evlavan.data.model.staking.CreateStakingRequest
import br.com.evlavan.data.model.staking.WithdrawStakingRequest
import br.com.evlavan.data.model.staking.WithdrawStakingResponse
import br.com.evlavan.model.stake.CreateStakingResponse
import app.ui.HiddenStrings

internal object StakingServiceHelper {

    /**
     * Forwards to the api: signature and timestamp are the TAPI-ID and TAPI-MAC of the signed
     * request, market the user-ip-address header.
     */
    suspend fun createStaking(
        client: StakingService,
        request: CreateStakingRequest,
        signature: String,
        timestamp: String,
        market: String
    ): CreateStakingResponse {
        return client.stake(
            createStakingRequest = request,
            tapiId = signature,
            tapiMac = timestamp,
            userIpAddress = market,
            contentType = CONTENT_TYPE
        )
    }

    suspend fun withdrawStaking(
        client: StakingService,
        request: WithdrawStakingRequest,
        signature: String,
        timestamp: String,
        market: String
    ): WithdrawStakingResponse {
        // Identical forwarding to unstake; there is no retry or error handling here, so exceptions
        // from the client reach the caller.
        return client.unstake(
            withdrawStakingRequest = request,
            tapiId = signature,
            tapiMac = timestamp,
            userIpAddress = market,
            contentType = CONTENT_TYPE
        )
    }

    /** The bodies are Gson's JSON. */
    private const val CONTENT_TYPE = "application/json"
}
