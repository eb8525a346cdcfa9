package app.ui

/**
 * A single instance, so every use refers to the same state.
 */
object Loading5 : BankAccountUiState()
