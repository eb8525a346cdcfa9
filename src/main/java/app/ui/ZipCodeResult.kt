package app.ui

/** Renewal form state: the address found for the typed zip code. */
sealed class ZipCodeResult : SignupRenewViewState()
