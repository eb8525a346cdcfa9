/*
 * Provides a single stateless BankAccountUiState instance that every use shares.
 */
package app.ui

object IdleState63 : BankAccountUiState()
