package app.ui

/** A [SealedBase18] of the classic order form: the pair's buy, sell and last prices (PriceQuote). */
sealed class TradeUiState : SealedBase18()
