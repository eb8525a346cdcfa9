package app.ui

/** Data-free [LiquidationResultEvent] case: the liquidation screen opens its help page. */
object ShowFragmentState : LiquidationResultEvent()
