/*
 * Interface that is a channel and a coroutine context holder, exposing its channel.
 */
package app.ui

import kotlinx.coroutines.channels.Channel

internal interface ChannelScope<E> : CoroutineContextHolder, Channel<E> {
    val channel: Channel<E>
}
