package app.ui

/** A login request failed: the form's controls come back with an error message. */
object MessageState : LoginEvent()
