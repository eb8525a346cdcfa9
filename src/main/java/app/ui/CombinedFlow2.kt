/*
 * A flow that combines the given string flows. It emits the result of func on the first three
 * latest values each time combineInternal delivers a set.
 */
package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CombinedFlow2(
    private val flows: Array<Flow<String>>,
    private val func: suspend (p1: String, p2: String, p3: String) -> String
): Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // The lambda reads only the first three entries of each value array, whatever the number
        // of flows.
        FlowCombiner.combineInternal(collector, flows, ZipArrays.nullArrayFactory()) {c, value ->
            c.emit(func(value[0], value[1], value[2]))
        }
    }
}
