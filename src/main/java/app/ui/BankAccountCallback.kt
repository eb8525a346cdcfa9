/*
 * Maps each bank account load outcome to a state posted on the view model's UI state; loading
 * posts nothing, and the loaded account is dropped.
 */
package app.ui

import br.com.evlavan.model.bankAccount.BankAccount

class BankAccountCallback(private val viewModel: BankAccountViewModel) : LoadResultCallback<BankAccount> {
    override fun onLoading() {}

    override fun onSuccess(data: BankAccount) {
        viewModel.uiState.postValue(BankAccountUpdated)
    }

    override fun onError() {
        viewModel.uiState.postValue(BankAccountError)
    }
}
