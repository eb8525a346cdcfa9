package app.ui

import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps downstream; each forwarded emit suspends until downstream has handled it.
 */
class UnsafeFlowCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Null values are not passed on.
        if (value != null) {
            downstream.emit(value)
        }
    }
}
