package app.ui

/**
 * Shared singleton for the liveness error state.
 */
object UnconfinedDispatcher : SealedResult()
