package app.ui

/**
 * Being an object, there is exactly one instance, so identity checks are enough to match this
 * state.
 */
object BankListLoading : BankAccountUiState()
