/*
 * Declares Idle as a single shared ScreenState instance that carries no data.
 */
package app.ui

object Idle : ScreenState()
