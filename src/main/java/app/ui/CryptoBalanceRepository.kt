package app.ui

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

class CryptoBalanceRepository(
    private val source: BalanceApi
) : QuoteApi {

    /**
     * Emits BalanceLoading first; a null ticker or any fetch exception ends in IdleState27.Default,
     * so fetch errors never reach the collector.
     */
    override suspend fun fetchQuote(symbol: String) = flow {
        val ticker = source.getTicker(symbol)
        if (ticker != null) {
            emit(ConfigState(ticker))
        } else {
            emit(IdleState27.Default)
        }
    }.onStart { emit(BalanceLoading) }
        .catch { emit(IdleState27.Default) }

    override suspend fun fetchMarketStatus(symbol: String): MarketTicker? {
        return source.getTicker(symbol)
    }
}
