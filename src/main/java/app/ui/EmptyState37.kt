/*
 * Defines a single stateless HomeEvent subtype shared as one object instance.
 */
package app.ui

object EmptyState37 : HomeEvent()
