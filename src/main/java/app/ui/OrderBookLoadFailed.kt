package app.ui

/**
 * The order book could not be loaded. One shared instance, so `is` and `==` both match it.
 */
object OrderBookLoadFailed : ViewState()
