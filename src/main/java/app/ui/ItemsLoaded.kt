package app.ui

/** The labels that TickerFlowSource loaded. */
data class ItemsLoaded(val items: List<TradeFilter>) : SealedAction()
