package app.ui

/** Common parent of TickerUnavailable, TickerLoading, matched with `is`. */
sealed class UtilBase
