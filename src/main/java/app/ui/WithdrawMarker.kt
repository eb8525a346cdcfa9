package app.ui

/**
 * Sealed with no members, so implementations must share this module and package.
 */
sealed interface WithdrawMarker
