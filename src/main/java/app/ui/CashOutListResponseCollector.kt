package app.ui

import br.com.evlavan.model.cashout.CashOutListResponse
import kotlinx.coroutines.flow.FlowCollector

class CashOutListResponseCollector<T>(
    private val downstream: LoadResultCallback<CashOutListResponse>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any value that is not a CashOutListResponse throws ClassCastException here.
        handleResponse(value as CashOutListResponse)
    }
    suspend fun handleResponse(response: CashOutListResponse) {
        val payload = response.responseData
        // A null responseData goes to onEmpty, and the response itself is not forwarded.
        if (payload == null) {
            downstream.onEmpty()
        } else {
            downstream.onSuccess(response)
        }
    }
}
