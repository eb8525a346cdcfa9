/*
 * Sealed root of favorite toggle states; subclasses must share this module and package.
 */
package app.ui

sealed class FavoriteToggleState
