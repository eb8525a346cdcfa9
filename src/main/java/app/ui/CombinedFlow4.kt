package app.ui

import kotlin.jvm.functions.Function2

class CombinedFlow4(
    private val flows: Array<out ValueFlow<Any?>>,
    private val transform: Function2<*, *, *>,
) : ValueFlow<Any?> {
    override suspend fun collect(collector: ValueCollector<Any?>) {
        // A fresh combine over all flows runs for each collector; state is not shared between
        // collections.
        FlowCombiner.combineInternal(
            collector = collector,
            flows = flows,
            arrayFactory = CombineArrayFactory(flows),
            transform = CombineTransform(transform, null),
        )
    }
}
