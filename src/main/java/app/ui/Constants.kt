package app.ui

/**
 * Sealed, so never instantiated directly; subclasses must share this package.
 */
internal sealed class Constants
