@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.internal.recoverStackTrace

@Deprecated(
    message = "Deprecated in the favour of 'trySend' method",
    level = DeprecationLevel.ERROR,
    replaceWith = ReplaceWith("trySend(element).isSuccess")
)
public fun <E> SendChannel<E>.offer(element: E): Boolean {
    val result = trySend(element)
    if (result.isSuccess) return true
    // A failure without a cause means the send was rejected, not that it crashed
    val cause = result.exceptionOrNull() ?: return false
    // A channel closed with a cause rethrows it, with its stack trace recovered to point at this
    // caller.
    throw recoverStackTrace(cause)
}
