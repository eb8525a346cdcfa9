/*
 * Reports a bank account creation to the view model by posting BankAccountCreated or
 * BankAccountError; a cancel posts nothing.
 */
package app.ui

import br.com.evlavan.model.bankAccount.BankAccount

internal class CreateBankAccountCallback(private val viewModel: BankAccountViewModel) :
    LoadResultCallback<BankAccount> {
    override fun onSuccess(successData: BankAccount) =
        viewModel.uiState.postValue(BankAccountCreated)

    override fun onError() = viewModel.uiState.postValue(BankAccountError)

    override fun onCancel() = Unit // Nothing to do here

}
