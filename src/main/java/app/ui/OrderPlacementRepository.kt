/*
 * Places one order through CryptoTradeService and reports the outcome as a stream of QuoteResult
 * values that the caller collects.
 */
package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class OrderPlacementRepository(private val api: CryptoTradeService) : QuoteRepository {
    /**
     * Emits OrderPlacementLoading first. A failed response or any thrown exception ends in OrderPlacementFailed.
     * The request runs on AppDispatchers.IO.
     */
    override fun placeOrder(assetName: String, coinId: String, fiatQuantity: String, isBuyOption: Boolean, quoteDecimals: Int, quoteId: String): Flow<QuoteResult> = flow {
        // Only coinId, fiatQuantity and isBuyOption reach the request; assetName, quoteDecimals
        // and quoteId are passed through to the result unchanged.
        val resp = api.postCrypto(coinId, fiatQuantity, isBuyOption)
        if (resp.isSuccessful) {
            // A successful response whose body or orderId is null still succeeds, using a decoded
            // table string as the outcome.
            val outcome = resp.body()?.orderId ?: StringTable.decodeString(16184)
            emit(OrderRequest(assetName, isBuyOption, coinId, fiatQuantity, quoteDecimals, quoteId, outcome))
        } else emit(OrderPlacementFailed)
    }.onStart { emit(OrderPlacementLoading) }.catch { emit(OrderPlacementFailed) }.flowOn(AppDispatchers.IO)
}
