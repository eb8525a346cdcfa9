package app.ui

/**
 * Single shared instance, so it carries no value.
 */
object BankAccountError : BankAccountUiState()
