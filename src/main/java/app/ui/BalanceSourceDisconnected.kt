package app.ui

/**
 * Singleton with no body; all its members come from ConstantsBase3.
 */
object BalanceSourceDisconnected : ConstantsBase3()
