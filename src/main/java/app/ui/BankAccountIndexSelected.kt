/*
 * A singleton state with no data of its own, used as one case of BankAccountUiState.
 */
package app.ui

object BankAccountIndexSelected : BankAccountUiState() {
    const val KIND = 0
}
