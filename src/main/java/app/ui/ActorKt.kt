/*
 * Builds an actor on this scope by creating a channel, wrapping it in a coroutine object and
 * starting that coroutine with the block. The coroutine is returned as the SendChannel that
 * callers post messages to.
 */
package app.ui

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.SendChannel

fun <E> CoroutineScope.actor(
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = 0,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    onCompletion: ((Throwable?) -> Unit)? = null,
    block: suspend ActorScope<E>.() -> Unit
): SendChannel<E> {
    val newContext = newCoroutineContext(context)
    // A capacity of 0 gives a rendezvous channel, where each send waits for a matching receive.
    val channel = Channel<E>(capacity)
    // A lazy start selects LazyChannel, which also receives the block, and any other start mode
    // selects AbstractChannel2.
    val coroutine = if (start.isLazy)
        LazyChannel(newContext, channel, block) else
        AbstractChannel2(newContext, channel, true)
    if (onCompletion != null) coroutine.invokeOnCompletion(handler = onCompletion)
    coroutine.start(start, coroutine, block)
    return coroutine
}
