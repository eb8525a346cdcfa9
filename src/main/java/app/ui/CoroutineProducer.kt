/*
 * Runs a producer block as a coroutine that writes to a BroadcastChannel2. The coroutine is
 * created but not started, and it only runs once a subscription is opened.
 */
package app.ui

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlinx.coroutines.channels.ProducerScope

class CoroutineProducer<E>(
    parentContext: CoroutineContext,
    channel: BroadcastChannel2<E>,
    block: suspend ProducerScope<E>.() -> Unit
) : ChannelCoroutine<E>(parentContext, channel, false) {
    /**
     * Uses this object as both the block's receiver and its completion; the body runs only when
     * onStart resumes it.
     */
    private val continuation = block.createCoroutineUnintercepted(this, this)

    // Opening a subscription starts the lazily created coroutine
    override fun openSubscription(): SubscriptionChannel<E> {
        val subscription = _channel.openSubscription()
        // The subscription is opened before start, so it already exists when the block first runs.
        start()
        return subscription
    }

    override fun onStart() {
        continuation.startCoroutineCancellable(this)
    }
}
