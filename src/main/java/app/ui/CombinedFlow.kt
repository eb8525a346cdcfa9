/*
 * Flow that, when collected, hands its source flows and two-argument transform to
 * FlowCombiner.combineInternal to produce emitted values.
 */
package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CombinedFlow(
    private val flows: Array<Flow<Any?>>,
    private val transform: Function2<Any?, Any?, Any?>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Passes a null-array factory and ZipArrays14 wrapping the transform.
        FlowCombiner.combineInternal(
            collector,
            flows,
            ZipArrays.nullArrayFactory(),
            ZipArrays14(transform, null)
        )
    }
}
