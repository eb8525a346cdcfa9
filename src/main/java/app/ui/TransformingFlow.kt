/*
 * Flow that collects its source through a TransformingCollector, which passes each item and the
 * downstream collector to transform.
 */
package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TransformingFlow<T, R>(
    private val source: Flow<T>,
    private val transform: suspend (FlowCollector<R>, T) -> Unit
) : Flow<R> {

    override suspend fun collect(collector: FlowCollector<R>) {
        source.collect(TransformingCollector(transform, collector as FlowCollector<Any?>))
    }
}
