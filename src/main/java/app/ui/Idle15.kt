package app.ui

/**
 * Singleton with no body; all its members come from WalletFlagsFailure.
 */
object Idle15 : WalletFlagsFailure()
