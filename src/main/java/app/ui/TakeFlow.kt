/*
 * Sends upstream values to the collector through TakeLimitCollector, which gets a counter, the
 * limit and the downstream collector. An AbortFlowException ends collection and is checked against
 * this collector.
 */
package app.ui

import kotlin.jvm.internal.Ref
import app.ui.AbortFlowException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TakeFlow(private val upstream: Flow<Any?>, private val count: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // A fresh counter is made for each collect call, so separate collections count from zero;
        // this.count is the limit.
        val count = Ref.IntRef()
        try {
            TakeLimitCollector(
                count,
                this.count,
                collector
            ).let { upstream.collect(it) }
        } catch (e: AbortFlowException) {
            e.checkOwnership(owner = collector)
        }
    }
}
