package app.ui

/**
 * Stateless singleton, so every reference is the same instance.
 */
object OpenKycScreenState : TokenScreenState()
