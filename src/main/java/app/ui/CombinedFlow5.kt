/*
 * Combines the given flows through FlowCombiner, using arrays from ZipArrays.nullArrayFactory, and
 * emits transform applied to the first four values of each combined array.
 */
package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CombinedFlow5(
    private val flows: Array<out Flow<Any?>>,
    private val transform: suspend (Any?, Any?, Any?, Any?) -> Any?
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        FlowCombiner.combineInternal(
            collector, flows, ZipArrays.nullArrayFactory()
        ) { values ->
            emit(transform(values[0], values[1], values[2], values[3]))
        }
    }
}
