package app.ui

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/** The flow of [channelFlow]: each collection runs the block, which sends into a buffered channel. */
class ChannelBlockFlow<T>(block: suspend ProducerScope<T>.() -> Unit) : Flow<T> by channelFlow(block)
