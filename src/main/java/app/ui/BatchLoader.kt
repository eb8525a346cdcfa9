/*
 * Suspending contract that loads market tickers for a batch of string keys.
 */
package app.ui

public interface BatchLoader {
    public suspend fun loadItems(keys: List<@JvmSuppressWildcards String>): List<@JvmSuppressWildcards MarketTicker>
}
