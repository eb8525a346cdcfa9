/*
 * A Flow whose collect never returns normally and which exposes cached replay values.
 */
package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

interface ReplayableFlow<T : Any> : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>): Nothing
    val replayCache: List<T>
}
