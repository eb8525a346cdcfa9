/*
 * Stateless singleton WalletEvent, so every use shares one instance.
 */
package app.ui

object SuccessState : WalletEvent()
