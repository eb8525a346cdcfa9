package app.ui

/**
 * Internal singleton of SignupFormEvent with no state of its own.
 */
internal object Hidden : SignupFormEvent()
