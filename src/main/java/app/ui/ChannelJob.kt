/*
 * Couples a coroutine's lifetime to its channel: normal completion closes the channel, and
 * cancellation closes it with the cause.
 */
package app.ui

import kotlin.coroutines.CoroutineContext

internal class ChannelJob<E>(
    context: CoroutineContext,
    channel: RetryChannel<E>
) : AbstractChannelCoroutine<E>(
    context, channel, initParentJob = true,
    active = true
), ChannelScope<E> {

    override val isActive: Boolean
        get() = super.isActive

    override fun onCompleted(value: Unit) {
        _channel.close()
    }

    override fun onCancelled(cause: Throwable, handled: Boolean) {
        // The exception is passed to the context's handler only when closing with the cause did
        // not succeed and the framework has not handled the cause itself. This keeps the cause
        // from being lost.
        if (!_channel.close(cause) && !handled) {
            CoroutineExceptionUtils.handleCoroutineException(context, cause)
        }
    }
}
