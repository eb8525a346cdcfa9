package app.ui

/**
 * Holds no state; every reference shares this one instance.
 */
object EmptyResult6 : ResultBase(), QuoteResult
