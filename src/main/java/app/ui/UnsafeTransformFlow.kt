package app.ui

import kotlinx.coroutines.flow.FlowCollector as bbM

/**
 * Each collect wraps the downstream collector in FilteringFlow with predicate and collects the
 * upstream again.
 */
internal class UnsafeTransformFlow<T>(
    private val flow: ValueFlow<T>,
    private val predicate: suspend (T) -> Boolean
) : ValueFlow<T> {
    override suspend fun collect(collector: bbM<T>) {
        flow.collect(FilteringFlow(collector, predicate))
    }
}
