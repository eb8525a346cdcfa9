/*
 * Singleton CashOutState subclass that carries no data of its own.
 */
package app.ui

object EmptyCashOutState : CashOutState()
