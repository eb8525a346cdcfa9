/*
 * Turns a suspend function into a flow: each collect calls the function once and emits its result.
 */
package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FunctionFlow(private val function: suspend () -> Any?): Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = collector.emit(function())
}
