package app.ui

/** Posted when a user without a session asks to enter: the login screen opens. */
object LoginRequested : WelcomeNavigationEvent()
