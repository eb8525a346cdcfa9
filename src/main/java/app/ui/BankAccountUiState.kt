package app.ui

/**
 * Sealed with an empty constructor, so each subclass must call BankAccountUiState().
 */
sealed class BankAccountUiState()
