package app.ui

/**
 * Flow that catches and handles exceptions from upstream.
 */
class CatchingFlow<T : Any>(
    private val upstream: ValueFlow<T>,
    private val action: suspend ValueCollector<T>.(Throwable) -> Unit
) : ValueFlow<T> {

    /**
     * The action runs only when catchImpl returns a throwable, and it gets the same collector so
     * it can emit fallback values.
     */
    override suspend fun collect(collector: ValueCollector<T>) {
        val exception = upstream.catchImpl(collector)
        if (exception != null) {
            action(collector, exception)
        }
    }
}
