package app.ui

/**
 * UtilBase value holding the last price as nullable text, not a number.
 */
data class TickerLastPrice(val value: String?) : UtilBase()
