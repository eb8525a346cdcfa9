package app.ui

/**
 * Stateless singleton of AbstractSupport2 that adds no members of its own.
 */
internal object EmptyState16 : AbstractSupport2()
