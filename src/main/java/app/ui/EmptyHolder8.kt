/*
 * Declares an empty internal singleton with no members or state.
 */
package app.ui

internal object EmptyHolder8
