/*
 * Wraps a flow collector and passes on only the values the suspending predicate accepts; rejected
 * values are dropped without notice.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

class FilteringFlow<T>(
    private val unsafeFlow: FlowCollector<T>,
    private val predicate: suspend (T) -> Boolean,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (predicate(value)) {
            unsafeFlow.emit(value)
        }
    }
}
