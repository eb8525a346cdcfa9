package app.ui

/**
 * Singleton with no body; all its members come from WalletFlagsFailure.
 */
object BalanceSourceDisconnected : WalletFlagsFailure()
