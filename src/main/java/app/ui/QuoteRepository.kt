package app.ui

import kotlinx.coroutines.flow.Flow

/**
 * Places the quoted buy or sell order and reports its progress as a flow of [QuoteResult].
 */
interface QuoteRepository {
    fun placeOrder(assetName: String, coinId: String, fiatQuantity: String, isBuyOption: Boolean, quoteDecimals: Int, quoteId: String): Flow<QuoteResult>
}
