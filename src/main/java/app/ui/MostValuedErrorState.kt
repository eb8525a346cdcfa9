package app.ui

/**
 * Holds no data, so one shared instance serves every use.
 */
object MostValuedErrorState : SealedState()
