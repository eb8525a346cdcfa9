/*
 * A LoginEvent singleton that declares no members of its own.
 */
package app.ui

object EmptyState54 : LoginEvent()
