package app.ui

/**
 * Base of the states and events that extend it.
 */
sealed class AvailableBalanceState
