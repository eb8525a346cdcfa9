package app.ui

/**
 * An object, so every use shares one instance.
 */
object BankAccountDeleted : BankAccountUiState()
