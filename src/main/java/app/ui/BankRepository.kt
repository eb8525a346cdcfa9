package app.ui

import br.com.evlavan.model.bank.BankUser
import br.com.evlavan.model.bank.BankUserResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * The banks the user can deposit into (`/tapi/app/user/bank/`), handed to a callback: loading
 * first, then the banks, empty when the response carries none, or an error.
 */
class BankRepository(private val source: BankDataSource) {

    suspend fun fetchBankList(callback: LoadResultCallback<List<BankUser>>) {
        callback.showLoading()
        try {
            source.getBankUser().collect(object : FlowCollector<BankUserResponse> {
                override suspend fun emit(value: BankUserResponse) {
                    value.responseData?.let { callback.onSuccess(it.banks) } ?: callback.onEmpty()
                }
            })
        } catch (error: Exception) {
            callback.showError()
        }
    }
}
