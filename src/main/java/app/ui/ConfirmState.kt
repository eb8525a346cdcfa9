package app.ui

/** Posted when a logged-in user asks to enter: the PIN or biometric step follows. */
object ConfirmState : WelcomeNavigationEvent()
