package app.ui

/** Renewal form state: the cities of the chosen state are loading. */
object SubmitDisabledState : SignupRenewViewState()
