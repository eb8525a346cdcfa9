/*
 * Stateless singleton subtype of DepositWithdrawTransactionState, with one shared instance
 * compared by identity.
 */
package app.ui

internal object DepositBalanceLoading : DepositWithdrawTransactionState()
