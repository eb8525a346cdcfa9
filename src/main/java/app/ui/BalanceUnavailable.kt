package app.ui

/** The available balance could not be read: the simplified buy/sell form is unavailable. */
object BalanceUnavailable : AvailableBalanceState()
