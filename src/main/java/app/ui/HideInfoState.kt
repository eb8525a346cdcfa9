package app.ui

/** Hides the cash-out info panel. */
object HideInfoState : StateBase()
