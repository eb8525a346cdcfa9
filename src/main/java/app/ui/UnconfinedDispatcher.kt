package app.ui

/**
 * Shared singleton that passes null to the NeverReturnsResult5 constructor.
 */
object UnconfinedDispatcher : NeverReturnsResult5(null)
