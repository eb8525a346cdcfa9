package app.ui

/**
 * Singleton [ViewState2] posted when the evaluation sheet is dismissed.
 */
object ErrorState9 : ViewState2()
