/*
 * Declares EmptyState35 as a single stateless Marker11 instance.
 */
package app.ui

internal data object EmptyState35 : Marker11
