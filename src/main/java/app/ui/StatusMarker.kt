/*
 * Declares a sealed, memberless marker interface limited to this module and package.
 */
package app.ui

sealed interface StatusMarker
