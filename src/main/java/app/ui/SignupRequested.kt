package app.ui

/**
 * A singleton WelcomeNavigationEvent that adds no members, so it is matched by identity.
 */
object SignupRequested : WelcomeNavigationEvent()
