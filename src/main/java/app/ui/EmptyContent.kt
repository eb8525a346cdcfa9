/*
 * Declares a singleton placeholder that implements both RetroUiPlaceholder and Marker6.
 */
package app.ui

data object EmptyContent : RetroUiStyle.RetroUiPlaceholder, Marker6
