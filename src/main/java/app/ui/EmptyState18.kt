package app.ui

/**
 * Shared singleton that passes null to the NeverReturnsResult3 constructor.
 */
object EmptyState18 : NeverReturnsResult3(null)
