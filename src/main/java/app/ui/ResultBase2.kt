package app.ui

/**
 * Sealed, so subclasses must share this module and package.
 */
internal sealed class ResultBase2
