package app.ui

/**
 * Singleton WelcomeNavigationEvent with no state, so it compares equal only to itself.
 */
object Unloaded: WelcomeNavigationEvent()
