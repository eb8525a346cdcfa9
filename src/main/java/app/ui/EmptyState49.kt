package app.ui

/**
 * One shared instance; all behaviour comes from BaseEmptyState.
 */
object EmptyState49 : BaseEmptyState()
