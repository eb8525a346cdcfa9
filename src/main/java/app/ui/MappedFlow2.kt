/*
 * A cold flow: each collect call collects upstream into a SelectionEmitter that wraps the
 * downstream collector with transform, so nothing runs until something collects.
 */
package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MappedFlow2(
    private val upstream: Flow<AbstractSupport>,
    private val transform: SessionViewModel3
) : Flow<AbstractSupport> {
    override suspend fun collect(collector: FlowCollector<in AbstractSupport>) {
        upstream.collect(SelectionEmitter(categoryBus = collector, transformation = transform))
    }
}
