package app.ui

/**
 * Single shared instance, so it carries no value.
 */
object IdleState18 : BankAccountUiState()
