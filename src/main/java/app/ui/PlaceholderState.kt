package app.ui

/**
 * Declares no members; all behavior comes from SignupCountryEvent.
 */
object PlaceholderState : SignupCountryEvent()
