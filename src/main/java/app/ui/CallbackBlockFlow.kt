package app.ui

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** The flow of [callbackFlow]: like [ChannelBlockFlow], but the block must await close before it returns. */
class CallbackBlockFlow<T>(block: suspend ProducerScope<T>.() -> Unit) : Flow<T> by callbackFlow(block)
