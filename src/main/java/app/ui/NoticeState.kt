package app.ui

/** A notice for the user is shown on the login form. */
object NoticeState : LoginEvent()
