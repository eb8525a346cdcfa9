package app.ui

/**
 * Sealed, so direct subclasses must sit in this package and module.
 */
sealed class WalletState
