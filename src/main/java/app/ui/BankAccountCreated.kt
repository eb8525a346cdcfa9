package app.ui

/**
 * A single stateless instance, so an `is` check and an equality check match the same value.
 */
internal object BankAccountCreated : BankAccountUiState()
