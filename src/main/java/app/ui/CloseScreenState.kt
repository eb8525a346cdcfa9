package app.ui

/** Closes the cash-out screen. */
object CloseScreenState : BaseLimit()
