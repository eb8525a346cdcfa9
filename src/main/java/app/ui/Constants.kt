package app.ui

/**
 * Sealed, so never instantiated directly; subclasses must share this package.
 */
sealed class Constants
