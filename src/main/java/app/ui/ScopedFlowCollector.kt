/*
 * Each collect call runs block again inside flowScope, passing the collector and a CoroutineScope
 * receiver, so the flow is cold.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ScopedFlowCollector(
    private val block: suspend CoroutineScope.(FlowCollector<Any?>) -> Unit,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flowScope {
            block(collector)
        }
    }
}
