package app.ui

/** One of the CPF check screen's one-off actions. */
object StateObjectE : SealedBase6()
