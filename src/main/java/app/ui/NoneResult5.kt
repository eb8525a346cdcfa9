package app.ui

/**
 * Stateless singleton, so matching by type or identity is enough.
 */
object NoneResult5 : BankAccountUiState() {
    const val KIND = 0
}
