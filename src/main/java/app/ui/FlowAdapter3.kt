/*
 * Passes a SupportUrls flow through, giving each collection a CollectorWrapper around the caller's
 * collector.
 */
package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowAdapter3(private val upstream: Flow<SupportUrls>) : Flow<SupportUrls> {
    override suspend fun collect(collector: FlowCollector<SupportUrls>) {
        upstream.collect(CollectorWrapper(collector))
    }
}
