package app.ui

/** A [TradeState] that fills the trade panel's amount field (TradeAmountUpdate). */
sealed class DataBase6 : TradeState()
