/*
 * Collects upstream through a ConcatCollector that wraps the downstream collector.
 */
package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlattenConcatFlow<T : Any>(private val upstream: Flow<T>) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(ConcatCollector(collector))
    }
}
