/*
 * A single shared FavoriteToggleState instance with no state of its own.
 */
package app.ui

object DismissAction : FavoriteToggleState()
