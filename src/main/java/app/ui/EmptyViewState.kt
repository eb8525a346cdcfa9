/*
 * A ScreenEvent with no data, so every reference shares one instance.
 */
package app.ui

object EmptyViewState : ScreenEvent
