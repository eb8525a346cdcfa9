/*
 * A single shared OrderFormEvent instance that has no state of its own.
 */
package app.ui

object ZeroBalanceState : OrderFormEvent()
