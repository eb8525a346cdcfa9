package app.ui

/**
 * Shared singleton of SealedBase18.
 */
object EmptyState18 : SealedBase18()
