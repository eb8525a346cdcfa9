package app.ui

/**
 * Sealed marker interface that declares no members.
 */
sealed interface Tagged
