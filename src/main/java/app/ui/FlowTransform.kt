/*
 * Wraps a collector so that the action runs first on each value and the value is then passed
 * downstream unchanged. If the action throws, the value is not forwarded.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

public class FlowTransform<T>(
    private val unsafeFlow: FlowCollector<Any?>,
    private val action: suspend (Any?) -> Unit
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        action(value)
        unsafeFlow.emit(value)
    }
}
