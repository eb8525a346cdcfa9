/*
 * Suspending calls that fetch one or several market tickers for an optional pair.
 */
package app.ui

interface BalanceApi {

    suspend fun getTicker(pair: String?): MarketTicker?

    suspend fun getTickers(pair: String?): List<MarketTicker>
}
