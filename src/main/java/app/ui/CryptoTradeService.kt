package app.ui

import br.com.evlavan.domain.entity.trade.ChargeFeeResponseEntity
import br.com.evlavan.domain.entity.trade.CryptoAvailableBalanceEntity
import br.com.evlavan.domain.entity.trade.PostCryptoResponse
import retrofit2.Response

/**
 * The first two calls return CallResult with a String type argument. postCrypto returns the raw
 * Retrofit Response instead.
 */
interface CryptoTradeService {

  suspend fun getCryptoAvailableBalance(
    symbol: String,
    value: String,
    flag: Boolean
  ): CallResult<String, CryptoAvailableBalanceEntity>

  suspend fun getChargeFee(
    symbol: String,
    value: String,
    flag: Boolean
  ): CallResult<String, ChargeFeeResponseEntity>

  suspend fun postCrypto(
    symbol: String,
    value: String,
    flag: Boolean
  ): Response<PostCryptoResponse>
}
