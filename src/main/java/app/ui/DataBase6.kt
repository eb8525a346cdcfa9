package app.ui

/** A [TradeState] that fills the trade panel's amount field (TextValue7). */
sealed class DataBase6 : TradeState()
