package app.ui

/**
 * Singleton state with no data, matched by identity in when branches.
 */
object OrderPlacementLoading : QuoteResult
