package app.ui

/**
 * Holds no state; every reference shares this one instance.
 */
object OrderPlacementFailed : ResultBase(), QuoteResult
