package app.ui

/**
 * Carries no value.
 */
object LoginIdleState : SealedResult()
