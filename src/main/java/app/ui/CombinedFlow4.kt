/*
 * A Flow that does nothing until it is collected. Then it passes its flows, an array factory built
 * over them and the wrapped two-argument transform to FlowCombiner.combineInternal.
 */
package app.ui

import kotlin.jvm.functions.Function2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CombinedFlow4(
    private val flows: Array<out Flow<Any?>>,
    private val transform: Function2<*, *, *>,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        FlowCombiner.combineInternal(
            collector = collector,
            flows = flows,
            arrayFactory = CombineArrayFactory(flows),
            transform = CombineTransform(transform, null),
        )
    }
}
