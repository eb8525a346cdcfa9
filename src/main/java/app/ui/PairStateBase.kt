package app.ui

/** The events of [TradingViewViewModel]: a trading pair to open in full screen. */
sealed class PairStateBase
