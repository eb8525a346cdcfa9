package app.ui

/**
 * Single shared instance of WalletInNetworkState with no state of its own.
 */
object LoadingState9 : WalletInNetworkState()
