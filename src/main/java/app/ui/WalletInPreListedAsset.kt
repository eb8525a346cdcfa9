package app.ui

/**
 * Single shared instance of WalletInNetworkState with no state of its own.
 */
object WalletInPreListedAsset : WalletInNetworkState()
