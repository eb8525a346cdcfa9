package app.ui

/**
 * Stateless singleton of ResultBase2; check it by identity or with is.
 */
object EmptyState38 : ResultBase2()
