package app.ui

/**
 * A singleton TradeAction with no data, so every use shares one instance.
 */
object NoSheetState : TradeAction()
