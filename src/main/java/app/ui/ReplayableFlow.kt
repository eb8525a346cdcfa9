package app.ui

interface ReplayableFlow<T : Any> : ValueFlow<T> {
    /**
     * Returning Nothing means collect never completes normally.
     */
    override suspend fun collect(collector: ValueCollector<T>): Nothing
    val replayCache: List<T>
}
