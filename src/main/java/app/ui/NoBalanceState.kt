/*
 * Single shared DepositWithdrawUiState instance that carries no data of its own.
 */
package app.ui

object NoBalanceState : DepositWithdrawUiState()
