package app.ui

/** A [OrderFormEvent] of the classic order form: the pair's buy, sell and last prices (PriceQuote). */
sealed class TradeUiState : OrderFormEvent()
