/*
 * Receives upstream values, casts each to BanksAvailableResponse, and passes its bank list to the
 * presenter's onSuccess, or calls onEmpty when responseData is null.
 */
package app.ui

import br.com.evlavan.model.bank.BankAvailable
import br.com.evlavan.model.bank.BanksAvailableResponse
import kotlinx.coroutines.flow.FlowCollector

class BankListCollector<T> internal constructor(
    private val listener: CashOutPresenter<List<BankAvailable>>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // A value of any other type throws ClassCastException here.
        handleResponse(value as BanksAvailableResponse)
    }

    suspend fun handleResponse(response: BanksAvailableResponse) {
        val responseData = response.responseData
        if (responseData != null) {
            listener.onSuccess(responseData.banks)
        } else {
            listener.onEmpty()
        }
    }
}
