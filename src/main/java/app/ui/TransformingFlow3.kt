/*
 * Each collect call collects source anew, passing it a FilteredFlow that wraps the given
 * collector.
 */
package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TransformingFlow3<T>(
    val source: Flow<T>
) : Flow<T> {
    override suspend fun

    collect(collector: FlowCollector<T>
    ) {
        source.collect(FilteredFlow(collector))
    }
}
