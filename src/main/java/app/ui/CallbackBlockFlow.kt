package app.ui

import kotlinx.coroutines.flow.callbackFlow

/** The flow of [callbackFlow]: like [ChannelBlockFlow], but the block must await close before it returns. */
class CallbackBlockFlow<T>(block: suspend ChannelSendScope<T>.() -> Unit) : ValueFlow<T> by callbackFlow(block)
