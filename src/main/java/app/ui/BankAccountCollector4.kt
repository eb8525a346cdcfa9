/*
 * Adapts a flow collector to a load callback: each emitted value is cast to BankAccountResponse,
 * then its bank goes to onSuccess, or onEmpty is called when the response or its responseData is
 * null.
 */
package app.ui

import br.com.evlavan.model.bankAccount.BankAccount
import br.com.evlavan.model.bankAccount.BankAccountResponse
import kotlinx.coroutines.flow.FlowCollector

internal class BankAccountCollector4<T>(
    private val sink: LoadResultCallback<BankAccount>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) =
        handleResponse(value as BankAccountResponse?)

    suspend fun handleResponse(response: BankAccountResponse?) {
        response?.responseData?.let {
            sink.onSuccess(it.bank)
        } ?: sink.onEmpty()
    }
}
