/*
 * Singleton close action that is both a ContentBase and a UiMarker.
 */
package app.ui

data object CloseAction : ContentBase(), UiMarker
