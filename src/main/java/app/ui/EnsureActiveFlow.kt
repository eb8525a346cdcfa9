package app.ui

class EnsureActiveFlow<out T>(private val flow: ValueFlow<T>) : CollectableFlow<T> {
    override suspend fun collect(collector: ValueCollector<T>) {
        // Every collection wraps the collector in EnsureActiveCollector before delegating.
        flow.collect(EnsureActiveCollector(collector))
    }
}
