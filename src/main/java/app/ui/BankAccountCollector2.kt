/*
 * Turns each nullable BankAccountResponse from a flow into exactly one LoadResultCallback call,
 * either success or failure.
 */
package app.ui

import br.com.evlavan.model.bankAccount.BankAccount
import br.com.evlavan.model.bankAccount.BankAccountResponse
import kotlinx.coroutines.flow.FlowCollector

class BankAccountCollector2<T>(
    private val sink: LoadResultCallback<BankAccount>,
) : FlowCollector<BankAccountResponse?> {

    override suspend fun emit(value: BankAccountResponse?) {
        handleResponse(response = value)
    }

    suspend fun handleResponse(response: BankAccountResponse?) {
        val data = response?.responseData
        // Both a null response and a response with null responseData go to onFailure, so an empty
        // response is treated as an error.
        if (data != null) {
            sink.onSuccess(bankAccount = data.bank)
        } else {
            sink.onFailure()
        }
    }
}
