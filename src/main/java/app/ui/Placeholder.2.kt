/*
 * Singleton data object implementing ScreenState, with no fields or behavior.
 */
package app.ui

data object Placeholder : ScreenState
