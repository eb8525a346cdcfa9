package app.ui

/**
 * A single instance, so every use refers to the same state.
 */
object BankAccountUpdated : BankAccountUiState()
