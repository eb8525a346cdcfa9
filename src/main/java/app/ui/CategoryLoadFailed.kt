package app.ui

/**
 * Stateless singleton case of CategorySummaryState; match it with is or equality.
 */
object CategoryLoadFailed : CategorySummaryState()
