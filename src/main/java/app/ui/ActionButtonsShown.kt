package app.ui

/** Sign-in is enabled: the primary button shows and the secondary one hides. */
object ActionButtonsShown : WelcomeNavigationEvent()
