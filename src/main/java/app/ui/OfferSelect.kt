/*
 * Appends a ChannelReceiver holding the element to the queue.
 */
package app.ui

internal open class OfferSelect<E>(
    queue: ListHead,
    e: E
) : AppendNodeDesc<ChannelReceiver<E>>(
    queue,
    ChannelReceiver(e)
) {
    /**
     * A closed node is returned as it is, a waiting receive node gives OFFER_FAILED, and any other
     * node means no failure.
     */
    override fun failure(affected: Affected?): Any? {
        return when (affected) {
            is ClosedNode -> affected
            is ReceiveNode -> OFFER_FAILED
            else -> null
        }
    }
}
