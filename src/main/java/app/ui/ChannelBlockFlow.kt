package app.ui

import kotlinx.coroutines.flow.channelFlow

/** The flow of [channelFlow]: each collection runs the block, which sends into a buffered channel. */
class ChannelBlockFlow<T>(block: suspend ChannelSendScope<T>.() -> Unit) : ValueFlow<T> by channelFlow(block)
