package app.ui

/** The logged-out buttons show: the primary button shows and the secondary one hides. */
object ButtonsVisibleState : WelcomeNavigationEvent()
