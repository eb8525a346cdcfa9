package app.ui

import kotlinx.coroutines.flow.emitAll

class BroadcastSourceFlow(
    private val broadcastChannel: BroadcastChannel2
) : ValueFlow<Any> {

    /**
     * Each collect opens its own subscription, so collectors never share one channel.
     */
    override suspend fun collect(collector: ValueCollector<Any>) {
        collector.emitAll(broadcastChannel.openSubscription())
    }
}
