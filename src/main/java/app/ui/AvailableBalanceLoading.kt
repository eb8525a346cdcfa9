package app.ui

/**
 * Stateless singleton subtype of Account2, shared by every use.
 */
object AvailableBalanceLoading : Account2()
