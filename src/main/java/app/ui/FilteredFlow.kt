/*
 * Wraps a collector and passes on only non-null values, dropping nulls.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

internal class FilteredFlow<T>(
    private val upstream: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (value != null) {
            upstream.emit(value)
        }
    }
}
