package app.ui

/**
 * A single shared instance; WelcomeViewModel3 posts it when the session has expired, and the
 * welcome screen then opens the dashboard.
 */
object EmptyState58 : WelcomeNavigationEvent()
