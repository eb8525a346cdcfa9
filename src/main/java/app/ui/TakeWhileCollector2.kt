/*
 * Wraps an upstream flow. Collecting it feeds the upstream into a FilterCollector that holds the
 * predicate and the downstream collector. An AbortFlowException ends the collection and is handed
 * to checkOwnership along with that wrapper.
 */
package app.ui

import app.ui.AbortFlowException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TakeWhileCollector2(
    private val takeWhile: Flow<Any?>,
    private val predicate: suspend (Any?) -> Boolean
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val n = FilterCollector(predicate, collector)
        try {
            takeWhile.collect(n)
        } catch (e: AbortFlowException) {
            e.checkOwnership(n)
        }
    }
}
