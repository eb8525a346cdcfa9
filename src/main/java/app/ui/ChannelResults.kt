/*
 * Factory helpers that build ChannelResult values: one wraps a value, one uses the shared failed
 * marker, and one wraps ChannelClosed with an optional cause.
 */
package app.ui

object ChannelResults {
    fun <E> success(value: E): ChannelResult<E> = ChannelResult(value)

    fun <E> failure(): ChannelResult<E> = ChannelResult(ChannelResult.failed)

    fun <E> closed(cause: Throwable?): ChannelResult<E> = ChannelResult(ChannelClosed(cause))
}
