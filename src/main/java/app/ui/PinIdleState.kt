/*
 * Shared singleton PIN screen state carrying no data of its own.
 */
package app.ui

object PinIdleState : PinScreenState()
