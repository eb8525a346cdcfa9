package app.ui

/**
 * The results a channel's offer can give back to its sender.
 */
internal object ChannelSymbols {
    val OFFER_SUCCESS = Symbol("OFFER_SUCCESS")
    val OFFER_FAILED = Symbol("OFFER_FAILED")
}
