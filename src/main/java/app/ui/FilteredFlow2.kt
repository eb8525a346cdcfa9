/*
 * Wraps an upstream flow so that each collection passes its values through a FilteringFlow built
 * from the predicate.
 */
package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredFlow2(private val upstream: Flow<Any?>, private val predicate: Function2<Any, Any, Any>) :
    Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(FilteringFlow<Any?>(collector, predicate as suspend (Any?) -> Boolean))
    }
}
