/*
 * Declares one shared DepositWithdrawTransactionState instance that has no fields.
 */
package app.ui

object BalanceLoadFailed : DepositWithdrawTransactionState()
