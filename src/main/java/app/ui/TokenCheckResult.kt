/*
 * Declares the closed base type for token check outcomes.
 */
package app.ui

/**
 * Sealed, so every subclass must sit in this package and module.
 */
sealed class TokenCheckResult()
