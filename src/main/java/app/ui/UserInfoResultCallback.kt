/*
 * Turns the bank-list load results into BankAccountViewModel.uiState values: loading, the mapped
 * list, or an error.
 */
package app.ui

import br.com.evlavan.cashout.model.BankLocal
import br.com.evlavan.model.bank.BankAvailable

/**
 * Hands the banks that BankAccountViewModel loads on to its screen.
 */
class UserInfoResultCallback(private val viewModel: BankAccountViewModel) : LoadResultCallback<List<BankAvailable>> {
    override fun onLoading() {
        viewModel.uiState.postValue(BankListLoading)
    }

    override fun onSuccess(bankAccount: List<BankAvailable>) {
        // Each BankAvailable becomes a BankLocal built from its code, id and name, in the list's
        // order.
        viewModel.uiState.postValue(BankListState(bankAccount.map { BankLocal(it.code, it.id, it.name) }))
    }

    override fun onError() {
        viewModel.uiState.postValue(BankAccountError)
    }
}
