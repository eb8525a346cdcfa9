package app.ui

/**
 * Singleton [EvaluationEvent] posted when the evaluation sheet is dismissed.
 */
object SheetDismissed : EvaluationEvent()
