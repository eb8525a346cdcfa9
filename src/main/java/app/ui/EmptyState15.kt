/*
 * Declares one shared instance as a case of WelcomeNavigationEvent.
 */
package app.ui

object EmptyState15 : WelcomeNavigationEvent()
