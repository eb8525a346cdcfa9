/*
 * Suspending contract for a pair's quote stream and nullable market status.
 */
package app.ui

import kotlinx.coroutines.flow.Flow

interface QuoteApi {

    suspend fun fetchQuote(pair: String): Flow<BalanceState2>

    suspend fun fetchMarketStatus(pair: String): MarketTicker?

}
