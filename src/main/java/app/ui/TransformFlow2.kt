package app.ui

import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2

class TransformFlow2(
    private val source: ValueFlow<Any?>,
    private val transform: Function2<Any?, Continuation<Unit>, Any?>,
) : ValueFlow<Any?> {
    /**
     * Each collect call collects source again through a wrapped collector.
     */
    override suspend fun collect(collector: ValueCollector<Any?>) {
        source.collect(
            MappedFlowCollector(
                downstream = collector,
                transform = transform as suspend (Any?) -> Any?,
            ),
        )
    }
}
