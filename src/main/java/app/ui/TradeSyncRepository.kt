/*
 * Syncs the trade API session with the server and fetches account info. syncTradeApi reads the
 * tapi, sync, nonce and device ifa from NetworkSession and calls the service. On a success status
 * it stores the returned key, clears the sync value and marks the user token valid. An
 * invalid-nonce reply makes it reset the nonce and call itself again. Any other outcome yields a
 * network error.
 */
package app.ui

import br.com.evlavan.core.session.NetworkSession
import br.com.evlavan.core.session.UserSession
import br.com.evlavan.model.account.AccountInfo
import br.com.evlavan.model.trade.TradeApiException
import br.com.evlavan.model.trade.TradeApiResponse
import br.com.evlavan.model.trade.TradeApiSync

import retrofit2.Response

class TradeSyncRepository(
    private val userSession: UserSession,
    private val networkSession: NetworkSession,
    private val tradeApi: TradeApiService
) : TradeApiRepository {

    override suspend fun syncTradeApi(): Resource<TradeApiResponse<TradeApiSync>> {
        val tapi = networkSession.getTapi()
        val sync = networkSession.getSync()
        val nonce = networkSession.getNonce()
        val ifa = networkSession.getMobileIfa()

        val tradeApiSyncResponse = tradeApi.fetchTradeApiSync(tapi, sync, ifa, nonce)

        val tradeApiResponse = tradeApiSyncResponse?.body()
        val responseData = tradeApiResponse?.responseData

        // Retrofit's body() is null for unsuccessful HTTP responses, so a failed call skips both
        // this branch and the nonce retry below.
        if (tradeApiSyncResponse != null
            && tradeApiSyncResponse.isSuccessful
            && tradeApiResponse != null
            && responseData != null
        ) {
            val responseCode = tradeApiResponse.statusCode
            val evlaVanStatusCode = TradeApiException.TradeApiStatusCode.SUCCESS.getIntValue()

            if (responseCode != null && responseCode.toInt() == evlaVanStatusCode) {
                // The key is obtained with the same sync value that was sent in the request, and a
                // null key ends in a network error.
                val tradeApiSecret = responseData.getTapiKey(sync)
                return if (tradeApiSecret == null) {
                    Resource.networkError()
                } else {
                    // Once the secret is saved and the sync value cleared, the method returns
                    // loading rather than a success resource.
                    networkSession.setSecret(tradeApiSecret)
                    networkSession.clearSync()
                    userSession.setValidToken(true)
                    Resource.loading()
                }
            }
        }

        val errorMessageCode = tradeApiResponse?.statusCode
        val evlaVanErrorCode = TradeApiException.TradeApiStatusCode.INVALID_TAPI_NONCE.getIntValue()
        return if (tradeApiResponse != null && errorMessageCode != null && errorMessageCode.toInt() == evlaVanErrorCode) {
            networkSession.setNonceFromError(tradeApiResponse.errorMessage)
            networkSession.getNextApiNonce(true)
            syncTradeApi()
        } else {
            // Unknown error handler for error response
            Resource.networkError()
        }
    }

    override suspend fun fetchAccountInfo(accounts: List<String>): Response<TradeApiResponse<AccountInfo>> {
        // An empty list produces an empty string.
        val accountsString = accounts.joinToString(separator = StringTable.decodeString(38906))
        return tradeApi.fetchAccountInfo(accountsString)
    }
}
