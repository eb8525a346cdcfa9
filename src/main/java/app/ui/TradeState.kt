package app.ui

/** The results the trade panel view model (TradeViewModel3) posts to its resultEvent. */
sealed class TradeState
