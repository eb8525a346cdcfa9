/*
 * Wraps a producer function as a cold Flow; each collection calls the producer again and emits its
 * single result.
 */
package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowAdapter(
    private val producer: () -> Any?,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        collector.emit(producer())
    }
}
