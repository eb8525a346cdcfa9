package app.ui

/** Renewal form state: a list of options to choose from was loaded. */
sealed class ListStateBase : SignupRenewViewState()
