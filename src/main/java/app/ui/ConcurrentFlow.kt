package app.ui

/** A flow of values that a [ValueCollector] collects. */
interface ConcurrentFlow<out T> {
    suspend fun collect(collector: ValueCollector<@UnsafeVariance T>)
}
