package app.ui

/**
 * Singleton [EvaluationEvent] without data.
 */
object Unspecified2 : EvaluationEvent()
