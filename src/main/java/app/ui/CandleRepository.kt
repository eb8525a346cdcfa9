/*
 * Wraps one ProductFetcher call in a cold flow that emits a single CandleLoadState each time it is
 * collected. A non-empty result becomes CandleListState, while an empty result or any exception
 * from the fetch becomes NoCandlesState. Null arguments are passed on as empty strings, and the
 * fetch runs on Dispatchers.IO.
 */
package app.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Loads candles for a coin pair and exposes them as a [SealedState] flow.
 */
class CandleRepository(
    private val source: ProductFetcher
) : AuthClient {

    override fun createSession(
        coinPair: String?,
        precision: String?,
        timeWindow: String?,
        currentTime: String?
    ): Flow<CandleLoadState> =
        flow {
            val result =
                source.fetchTrades(
                    coinPair.orEmpty(),
                    precision.orEmpty(),
                    timeWindow.orEmpty(),
                    currentTime.orEmpty()
                )

            if (result.isEmpty()) {
                emit(NoCandlesState)
            } else {
                emit(CandleListState(result))
            }
        }
            .catch {
                emit(NoCandlesState)
            }
            .flowOn(Dispatchers.IO)
}
