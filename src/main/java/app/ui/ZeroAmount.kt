package app.ui

/**
 * Event sent when the scanned transaction has no amount (zero or missing).
 */
data object ZeroAmount : UiConstants2()
