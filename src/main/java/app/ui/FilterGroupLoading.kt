package app.ui

/** The filter status before a filter group load has answered. */
object FilterGroupLoading : DepositEvent
