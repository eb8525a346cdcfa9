/*
 * Keeps a hidden suspending next() extension for binary callers; it throws
 * ClosedReceiveChannelException when hasNext() reports a closed channel, and otherwise delegates
 * to the member next().
 */
package app.ui

import kotlin.DeprecationLevel
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ClosedReceiveChannelException

@Deprecated(
    level = DeprecationLevel.HIDDEN,
    message = "Since 1.3.0, binary compatibility with versions <= 1.2.x"
)
public suspend inline fun <E> ChannelIterator<E>.next(): E {
    if (!hasNext()) throw ClosedReceiveChannelException("Channel was closed")
    return next()
}
