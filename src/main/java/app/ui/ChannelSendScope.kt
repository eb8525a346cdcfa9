package app.ui

/** The scope a channel-backed flow's block sends its values through. */
typealias ChannelSendScope<T> = kotlinx.coroutines.channels.ProducerScope<T>
