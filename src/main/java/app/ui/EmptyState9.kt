/*
 * Provides one shared Utils11 instance that adds no members of its own.
 */
package app.ui

object EmptyState9 : Utils11()
