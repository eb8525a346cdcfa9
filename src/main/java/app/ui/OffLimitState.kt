package app.ui

/** The amount is over the cash-out limit. */
object OffLimitState : BaseLimit()
