/*
 * Turns load callbacks into uiState updates: success posts BankAccountDeleted and ignores the
 * account, an error posts BankAccountError, and onFinished does nothing.
 */
package app.ui

import br.com.evlavan.model.bankAccount.BankAccount

internal class DeleteBankAccountCallback(
    private val viewModel: BankAccountViewModel
): LoadResultCallback<BankAccount> {

    override fun onBankAccountLoaded(bankAccount: BankAccount) {
        viewModel.uiState.postValue(BankAccountDeleted)
    }

    override fun onBankAccountError() {
        viewModel.uiState.postValue(BankAccountError)
    }

    override fun onFinished() = Unit
}
