package app.ui

/**
 * A single shared instance of AbstractHolder3.
 */
object EmptyState69 : AbstractHolder3()
