package app.ui

interface ValueCollector<T> {
    /**
     * Implementations may suspend the caller, so call only from a coroutine.
     */
    suspend fun emit(value: T)
}
