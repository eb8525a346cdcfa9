/*
 * Collector that awaits a suspending transform for each value and forwards the result downstream,
 * in order.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

class TransformFlow<T>(
    private val flow: FlowCollector<Any?>,
    private val transform: suspend (Any?) -> Any?
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val transformed = transform(value)
        flow.emit(transformed)
    }
}
