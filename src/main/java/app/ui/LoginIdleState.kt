package app.ui

/**
 * Carries no value, so the base is given null.
 */
object LoginIdleState : SealedResult<SealedBase8>(null)
