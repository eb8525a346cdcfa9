/*
 * Stateless singleton WelcomeNavigationEvent that adds no members of its own.
 */
package app.ui

object EmptyState24 : WelcomeNavigationEvent() {

}
