/*
 * Declares an empty interface that types can implement as a common marker type.
 */
package app.ui

interface UiEvent3
