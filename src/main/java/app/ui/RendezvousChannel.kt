/*
 * Channel with no buffer, reporting its buffer as always both full and empty through four fixed
 * true flags.
 */
package app.ui

open class RendezvousChannel<E>(onUndeliveredElement: ((E) -> Unit)?) :
    AbstractChannel3<E>(onUndeliveredElement) {
    public final override val isBufferAlwaysFull: Boolean = true
    public final override val isBufferFull: Boolean = true
    public final override val isBufferAlwaysEmpty: Boolean = true
    public final override val isBufferEmpty: Boolean = true
}
