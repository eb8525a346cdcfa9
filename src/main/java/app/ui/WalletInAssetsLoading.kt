package app.ui

/**
 * A singleton, so every reference is the same instance.
 */
object WalletInAssetsLoading : WalletEvent()
