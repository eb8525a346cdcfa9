package app.ui

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that posts each emitted quote to the target's live data.
 */
class LiveDataCollector4(
    private val target: SimplifiedTradingViewModel
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Unchecked cast: a value that is not a QuoteResult throws ClassCastException.
        publishValue(value as QuoteResult)
    }

    /**
     * Posts the quote to the target's live data.
     */
    suspend fun publishValue(value: QuoteResult) {
        // postValue is safe off the main thread.
        target.quoteLiveData.postValue(value)
    }
}
