package app.ui

/** The login succeeded on a new device: the PIN screen opens at its Register step. */
object NavigateToRegister : LoginEvent()
