/*
 * Singleton LoginEvent subclass with no state or behavior of its own.
 */
package app.ui

object DefaultTickerState : LoginEvent()
