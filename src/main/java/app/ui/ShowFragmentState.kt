package app.ui

/** Data-free [UiState8] case: the liquidation screen opens its help page. */
object ShowFragmentState : UiState8()
