package app.ui

/** The trade panel's view model, shared by the order fragments under this name. */
typealias TradingPanelViewModel2 = TradeViewModel3
