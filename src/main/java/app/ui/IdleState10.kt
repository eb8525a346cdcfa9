/*
 * Declares one shared instance that is a kind of CardError.
 */
package app.ui

object IdleState10 : CardError()
