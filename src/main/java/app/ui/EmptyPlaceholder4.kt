/*
 * A singleton ViewState subtype with no members of its own, usable as a fixed state value.
 */
package app.ui

object EmptyPlaceholder4 : ViewState()
