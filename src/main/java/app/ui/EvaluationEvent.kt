package app.ui

/**
 * Base of the states that extend it.
 */
sealed class EvaluationEvent
