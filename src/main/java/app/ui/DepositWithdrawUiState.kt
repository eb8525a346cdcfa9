/*
 * Declares a sealed base type for deposit and withdraw UI state; its subclasses must share its
 * module and package.
 */
package app.ui

sealed class DepositWithdrawUiState
