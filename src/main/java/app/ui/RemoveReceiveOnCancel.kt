package app.ui

/**
 * Cancel handler that removes a queued receive request when the waiting
 * receiver is cancelled.
 *
 * @param channel the owner channel; its [AbstractChannel3.onReceiveDequeued]
 *   notification is fired when the receive is successfully removed.
 * @param receive the queued receive request.
 */
internal class RemoveReceiveOnCancel(
    private val channel: AbstractChannel3<*>,
    private val receive: ReceiveRequest<*>
) : CancelHandlerBase() {
    override fun invoke(cause: Throwable?) {
        // The channel is notified only when remove() reports the request was taken out of the
        // queue.
        if (receive.remove()) channel.onReceiveDequeued()
    }

    override fun toString(): String = "RemoveReceiveOnCancel[$receive]"
}
