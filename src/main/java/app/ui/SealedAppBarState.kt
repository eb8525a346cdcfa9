/*
 * Sealed base type for app bar states, with no members declared.
 */
package app.ui

sealed class AppBarState
