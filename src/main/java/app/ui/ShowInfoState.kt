package app.ui

/** Shows the cash-out info panel while the balance loads. */
object ShowInfoState : StateBase()
