/*
 * Converts an untyped flow into a Marker3 flow. Each collection re-collects upstream through a
 * ResponseMapper5 wrapped around the downstream collector.
 */
package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowWrapper2(
    private val upstream: Flow<Any?>,
) : Flow<Marker3> {
    override suspend fun collect(collector: FlowCollector<Marker3>) {
        upstream.collect(
            ResponseMapper5(collector),
        )
    }
}
