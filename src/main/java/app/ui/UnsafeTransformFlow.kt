/*
 * Flow that sends each collection of the wrapped flow through a FilteringFlow built from the
 * collector and predicate.
 */
package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UnsafeTransformFlow<T>(
    private val flow: Flow<T>,
    private val predicate: suspend (T) -> Boolean
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        flow.collect(FilteringFlow(collector, predicate))
    }
}
