package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A utility Flow class that allows creating a flow from a suspend function block.
 *
 * @param T The type of values emitted by the flow
 */
class BlockFlow<T>(private val block: suspend FlowCollector<T>.() -> Unit) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        // The block runs again for every collect call, so each collector gets its own run.
        collector.block()
    }
}
