package app.ui

/**
 * Singleton, so every reference is the same instance.
 */
object ResetState2 : TokenCheckResult()
