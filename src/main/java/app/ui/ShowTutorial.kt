package app.ui

/** Shows the tutorial of the deposit statuses. */
object ShowTutorial : DepositEvent
