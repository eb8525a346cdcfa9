/*
 * BankAccountUiState case carrying an integer user action; instances are equal when the integers
 * match.
 */
package app.ui

data class UserAction(val userAction: Int) : BankAccountUiState()
