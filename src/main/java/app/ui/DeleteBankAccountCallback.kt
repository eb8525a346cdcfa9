package app.ui

import br.com.evlavan.model.bankAccount.BankAccount

internal class DeleteBankAccountCallback(
    private val viewModel: BankAccountViewModel
): LoadResultCallback<BankAccount> {

    /**
     * Each outcome posts one fixed state. The loaded account itself is not forwarded.
     */
    override fun onBankAccountLoaded(bankAccount: BankAccount) {
        viewModel.uiState.postValue(IdleState60)
    }

    override fun onBankAccountError() {
        viewModel.uiState.postValue(IdleState18)
    }

    /**
     * onFinished leaves uiState unchanged.
     */
    override fun onFinished() = Unit
}
