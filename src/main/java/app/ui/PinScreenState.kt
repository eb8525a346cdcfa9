package app.ui

/** Renewal form state: the states or cities could not be loaded. */
abstract class PinScreenState : SignupRenewViewState()
