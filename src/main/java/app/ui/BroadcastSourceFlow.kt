/*
 * Exposes a BroadcastChannel2 as a Flow: each collect opens a fresh subscription and forwards all
 * of its elements to that collector.
 */
package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class BroadcastSourceFlow(
    private val broadcastChannel: BroadcastChannel2<Any>
) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        collector.emitAll(broadcastChannel.openSubscription())
    }
}
