package app.ui

import br.com.evlavan.model.bankAccount.BankAccount
import br.com.evlavan.model.bankAccount.ListBankAccountResponse

class BankAccountCollector<T>(
        private val bankAccounts: CashOutPresenter<List<BankAccount>>
) : ValueCollector<ListBankAccountResponse?> {

    override suspend fun emit(value: ListBankAccountResponse?) {
        handleResponse(value)
    }

    suspend fun handleResponse(response: ListBankAccountResponse?) {
        // A null response or null responseData calls onFailure; otherwise only the bank account
        // list reaches onSuccess.
        response?.responseData?.let { data -> bankAccounts.onSuccess(data.bankAccounts) }
                ?: bankAccounts.onFailure()
    }
}
