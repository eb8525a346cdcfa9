package app.ui

/** A login request is on its way: the form's controls are disabled. */
object LoginInProgress : LoginEvent()
