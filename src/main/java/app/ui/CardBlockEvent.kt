/*
 * Sealed root for card-block events, so its subclasses must share this package and module.
 */
package app.ui

sealed class CardBlockEvent
