package app.ui

/** Renewal form state: the address of the typed zip code is being looked up. */
object SelectableHintState : SignupRenewViewState()
