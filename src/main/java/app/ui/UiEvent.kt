/*
 * Marker interface with no members, for types treated as UI events.
 */
package app.ui

interface UiEvent
