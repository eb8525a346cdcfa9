package app.ui

/** Shows the cash-out info panel with its summary. */
object ShowSummaryState : StateBase()
