package app.ui

import kotlin.jvm.internal.Ref
import app.ui.AbortFlowException

class TakeFlow(private val upstream: ValueFlow, private val count: Int) : ValueFlow {
    override suspend fun collect(collector: ValueCollector) {
        // A fresh counter per collect call, so each collection counts from zero.
        val count = Ref.IntRef()
        try {
            TakeLimitCollector(
                count = count,
                limit = this.count,
                downstream = collector
            ).let { upstream.collect(it) }
        } catch (e: AbortFlowException) {
            // Only this collector's abort is swallowed; any other abort propagates.
            e.checkOwnership(owner = collector)
        }
    }
}
