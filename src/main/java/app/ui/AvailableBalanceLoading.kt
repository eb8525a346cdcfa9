package app.ui

/**
 * Stateless singleton subtype of AvailableBalanceState, shared by every use.
 */
object AvailableBalanceLoading : AvailableBalanceState()
