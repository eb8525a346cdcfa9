/*
 * Channel subscriber that, on cancellation of an already-closed subscription, removes itself from
 * the broadcast channel it was built with.
 */
package app.ui

class BroadcastSubscription<E>(
    private val broadcastChannel: BroadcastChannel<E>
) : AbstractChannel<E>(null), Cancellable<E> {
    /**
     * A cancellation with wasClosed false leaves the subscriber registered.
     */
    override fun onCancelIdempotent(wasClosed: Boolean) {
        if (wasClosed) broadcastChannel.closeSubscriber(this)
    }

    override fun offerInternal(element: E): Any {
        return super.offerInternal(element)
    }
}
