package app.ui

/**
 * Sealed: every subclass must share this package and module.
 */
sealed class NoFlagsBase
