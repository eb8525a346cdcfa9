/*
 * Presents an upstream Flow as a Flow of R: each collect call wraps the downstream collector in a
 * SourceFlowCollector with the given view model.
 */
package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow4<T : Any, R : Any>(
    private val upstream: Flow<T>,
    private val transform: CpfPixKeyViewModel
) : Flow<R> {

    override suspend fun collect(collector: FlowCollector<R>) {
        upstream.collect(SourceFlowCollector(collector as FlowCollector<Any?>, transform))
    }

}
