package app.ui

/**
 * Collector that posts each emitted quote to the target's live data.
 */
class LiveDataCollector4<T>(
    private val target: SimplifiedTradingViewModel
) : ValueCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Unchecked cast: a value that is not a QuoteUpdate throws ClassCastException.
        publishValue(value as QuoteUpdate)
    }

    /**
     * Posts the quote to the target's live data.
     */
    suspend fun publishValue(value: QuoteUpdate) {
        // postValue is safe off the main thread.
        target.quoteLiveData.postValue(value)
    }
}
