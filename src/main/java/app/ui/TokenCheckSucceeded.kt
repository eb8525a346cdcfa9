package app.ui

/**
 * Singleton, so every reference is the same instance.
 */
object TokenCheckSucceeded : TokenCheckResult()
