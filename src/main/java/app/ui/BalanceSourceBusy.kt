/*
 * Stateless singleton subtype of WalletFlagsFailure; its one instance is shared everywhere.
 */
package app.ui

object BalanceSourceBusy : WalletFlagsFailure()
