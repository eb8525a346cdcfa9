/*
 * A single shared ScreenState instance with no members of its own.
 */
package app.ui

object EmptyState48 : ScreenState()
