package app.ui

/**
 * Being sealed, its subclasses must be declared in this same package and module.
 */
sealed class CategorySummaryState
