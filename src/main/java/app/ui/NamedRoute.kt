/*
 * Sealed base for destinations, each constructed with a route string.
 */
package app.ui

sealed class NamedRoute(val route: String)
