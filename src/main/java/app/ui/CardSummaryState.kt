package app.ui

/**
 * Sealed: subclasses must share this package and module, allowing exhaustive when.
 */
sealed class CardSummaryState
