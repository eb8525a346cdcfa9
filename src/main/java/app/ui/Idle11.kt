package app.ui

/**
 * A singleton, so every reference is the same instance.
 */
object Idle11 : WalletEvent()
