package app.ui

/**
 * Sealed with no members, so implementations must sit in this module and package.
 */
sealed interface AdUnitUiState
