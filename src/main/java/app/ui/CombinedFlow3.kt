/*
 * Adapts a five-argument transform to a combined flow: once every flow has emitted, each new
 * emission passes the latest values to transform.
 */
package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

internal class CombinedFlow3(
    private val flows: Array<Flow<Any?>>,
    private val transform: suspend (Any?, Any?, Any?, Any?, Any?) -> Any?
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Only the first five latest values are read, so the array needs at least five flows.
        combine(*flows) { arr ->
            transform(arr[0], arr[1], arr[2], arr[3], arr[4])
        }.collect(collector)
    }
}
