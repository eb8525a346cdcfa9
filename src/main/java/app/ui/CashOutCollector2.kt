/*
 * Takes each value a flow emits as a CashOutResponse. It passes non-null responseData to
 * onSuccess, or else calls onEmpty.
 */
package app.ui

import br.com.evlavan.model.cashout.CashOut
import br.com.evlavan.model.cashout.CashOutResponse
import kotlinx.coroutines.flow.FlowCollector

class CashOutCollector2<T> internal constructor(
    private val cashOutCallback: LoadResultCallback<CashOut>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Any value that is not a CashOutResponse throws ClassCastException here.
        handleResponse(value as CashOutResponse)
    }

    suspend fun handleResponse(response: CashOutResponse) {
        response.responseData
            ?.let { cashOut -> cashOutCallback.onSuccess(cashOut) }
            ?: cashOutCallback.onEmpty()
    }
}
