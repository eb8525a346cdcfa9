package app.ui

/**
 * Shared singleton built by passing null to NeverReturnsResult.
 */
internal object NoneResult3 : NeverReturnsResult(null)
