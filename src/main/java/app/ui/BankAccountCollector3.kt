/*
 * Turns each value emitted by a flow into a success or failure callback on sink. Every value is
 * cast to a nullable BankAccountResponse, and handleResponse routes it by whether it carries data.
 */
package app.ui

import br.com.evlavan.model.bankAccount.BankAccount
import br.com.evlavan.model.bankAccount.BankAccountData
import br.com.evlavan.model.bankAccount.BankAccountResponse
import kotlinx.coroutines.flow.FlowCollector

class BankAccountCollector3<T>(
  private val sink: LoadResultCallback<BankAccount>,
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    // The cast throws ClassCastException when the value is neither null nor a BankAccountResponse.
    handleResponse(value as BankAccountResponse?)
  }

  suspend fun handleResponse(response: BankAccountResponse?) {
    val accountData: BankAccountData? = response?.responseData
    if (accountData != null) {
      sink.onSuccess(accountData.bank)
    } else {
      // Reached both when the response itself is null and when it has no responseData.
      sink.onFailure()
    }
  }
}
