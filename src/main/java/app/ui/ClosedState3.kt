package app.ui

/**
 * Stateless singleton case of SignupNavigationEvent, shared by every use.
 */
object ClosedState3 : SignupNavigationEvent()
