/*
 * Collects source into a MappedFlowCollector built from the downstream collector and transform,
 * and only when collect is called. The cast works because on the JVM a one-argument suspend lambda
 * is a Function2 that takes a Continuation.
 */
package app.ui

import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TransformFlow2(
    private val source: Flow<Any?>,
    private val transform: Function2<Any?, Continuation<Unit>, Any?>,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(
            MappedFlowCollector(
                downstream = collector,
                transform = transform as suspend (Any?) -> Any?,
            ),
        )
    }
}
