/*
 * A channel whose producer coroutine is created at construction but not started until first use.
 * It is built inactive, and send, offer, trySend, close and select-send registration each call
 * start() before or after delegating to the base channel. onStart then launches the prepared
 * continuation, using this object as both receiver and completion.
 */
package app.ui

import kotlinx.coroutines.channels.ChannelResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlinx.coroutines.channels.ProducerScope

class LazyChannel<E>(
    parentContext: CoroutineContext,
    channel: RetryChannel<E>,
    block: suspend ProducerScope<E>.() -> Unit
) : AbstractChannel<E>(parentContext, channel, active = false), SelectRegistry<E, Channel<in E>> {

    private val continuation : Continuation<Unit> = block.createCoroutineUnintercepted(receiver = this, completion = this)

    override fun onStart() {
        continuation.startCoroutineCancellable(this)
    }

    override suspend fun send(element: E) {
        start()
        super.send(element)
    }

    override fun offer(element: E): Boolean {
        start()
        return super.offer(element)
    }

    override fun trySend(element: E): ChannelResult<Unit> {
        start()
        return super.trySend(element)
    }

    /**
     * Unlike the send paths, this closes the channel first and calls start() afterwards, so a
     * producer started here begins with the channel already closed.
     */
    override fun close(cause: Throwable?): Boolean {
        val closed = super.close(cause)
        start()
        return closed
    }

    /**
     * onSend returns this object itself, so select registrations go through registerSelectClause2
     * below, which starts the producer first.
     */
    override val onSend: SelectRegistry<E, Channel<E>>
        get() = (this as SelectRegistry<E, Channel<E>>)

    override fun <R> registerSelectClause2(select: SelectInstance<R>, element: E, block: suspend (Channel<in E>)->R) {
        start()
        super.onSend.registerSelectClause2(select, element, block)
    }
}
