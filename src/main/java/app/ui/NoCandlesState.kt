package app.ui

/**
 * Singleton subtype of CandleLoadState with no members of its own.
 */
object NoCandlesState : CandleLoadState()
