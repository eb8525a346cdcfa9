/*
 * Presents an upstream flow as a Flow of Marker by collecting it through a ResultMapper2 that
 * wraps the downstream collector.
 */
package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MessageFlow(
    private val upstream: Flow<Any?>
) : Flow<Marker> {
    override suspend fun collect(collector: FlowCollector<Marker>) {
        upstream.collect(ResultMapper2<Any?>(collector as FlowCollector<Any?>))
    }
}
