package app.ui

/**
 * Singleton [ViewState2] posted when the evaluation sheet is dismissed.
 */
object SheetDismissed : ViewState2()
