/*
 * A failed channel result whose equality and hash depend only on its cause; a null cause hashes to
 * zero.
 */
package app.ui

class ChannelClosed2(@JvmField val cause: Throwable?) : ChannelResult.Failed() {
    override fun equals(other: Any?): Boolean = other is ChannelClosed2 && cause == other.cause

    override fun hashCode(): Int = cause.hashCode()

    override fun toString(): String = "Closed($cause)"
}
