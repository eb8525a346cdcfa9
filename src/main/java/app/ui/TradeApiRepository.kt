package app.ui

import br.com.evlavan.model.account.AccountInfo
import br.com.evlavan.model.trade.TradeApiResponse
import br.com.evlavan.model.trade.TradeApiSync
import retrofit2.Response

/**
 * The trade account of the signed-in user: the device's trade sync and the balances of the given
 * assets.
 */
interface TradeApiRepository {
    suspend fun syncTradeApi(): Resource<TradeApiResponse<TradeApiSync>>

    suspend fun fetchAccountInfo(accounts: List<String>): Response<TradeApiResponse<AccountInfo>>
}
