/*
 * Wraps a flow so each collection routes its collector through EnsureActiveCollector.
 */
package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EnsureActiveFlow<out T>(private val flow: Flow<T>) : CollectableFlow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        flow.collect(EnsureActiveCollector(collector))
    }
}
