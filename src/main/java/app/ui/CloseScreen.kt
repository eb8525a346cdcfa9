package app.ui

/** Closes the screen that shows the deposits. */
object CloseScreen : DepositEvent
