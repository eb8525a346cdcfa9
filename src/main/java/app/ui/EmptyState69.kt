package app.ui

/**
 * This single shared instance passes null to AbstractHolder3.
 */
object EmptyState69 : AbstractHolder3(null)
