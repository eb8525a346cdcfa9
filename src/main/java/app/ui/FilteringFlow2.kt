package app.ui

import kotlinx.coroutines.flow.FlowCollector

// Forwards only the values that the predicate rejects.
class FilteringFlow2<T>(
    private val downstream: FlowCollector<T>,
    private val predicate: suspend (T) -> Boolean,
) : FlowCollector<T> {
    /**
     * Runs the suspending predicate on each value in order; emit waits for downstream.
     */
    override suspend fun emit(value: T) {
        if (!predicate(value)) {
            downstream.emit(value)
        }
    }
}
