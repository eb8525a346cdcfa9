package app.ui

/**
 * collect suspends, so it must be called from a coroutine or suspending function.
 */
interface ValueFlow<T> {
    suspend fun collect(collector: ValueCollector<T>)
}
