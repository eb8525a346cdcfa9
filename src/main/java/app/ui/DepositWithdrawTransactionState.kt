/*
 * Sealed base type, so its direct subclasses must stay in this package and module.
 */
package app.ui

sealed class DepositWithdrawTransactionState
