package app.ui

/** The user asked to reset the login form. */
object ResetRequested : LoginEvent()
