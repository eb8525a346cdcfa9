package app.ui

/** Renewal form state: no address was found for the zip code, so the user fills the form in. */
object EditEnabledState : SignupRenewViewState()
