/*
 * Adapts a flow of bank-account responses to a presenter, and each emitted value goes straight to
 * handleResponse.
 */
package app.ui

import br.com.evlavan.model.bankAccount.BankAccount
import br.com.evlavan.model.bankAccount.ListBankAccountResponse
import kotlinx.coroutines.flow.FlowCollector

class BankAccountCollector<T>(
        private val bankAccounts: CashOutPresenter<List<BankAccount>>
) : FlowCollector<ListBankAccountResponse?> {

    override suspend fun emit(value: ListBankAccountResponse?) {
        handleResponse(value)
    }

    suspend fun handleResponse(response: ListBankAccountResponse?) {
        // Data present calls onSuccess with the account list; a null response or null responseData
        // calls onFailure instead.
        response?.responseData?.let { data -> bankAccounts.onSuccess(data.bankAccounts) }
                ?: bankAccounts.onFailure()
    }
}
