/*
 * Collects cash-out limit responses from a flow and hands each one to the callback: onSuccess with
 * the limit when it is present, onEmpty when the response has no limit.
 */
package app.ui

import br.com.evlavan.model.cashout.CashOutLimit
import br.com.evlavan.model.cashout.CashOutLimitResponse
import kotlinx.coroutines.flow.FlowCollector

class CashOutLimitCollector2<T>(
    private val resultCallback: LoadResultCallback<CashOutLimit>,
) : FlowCollector<CashOutLimitResponse> {
    override suspend fun emit(value: CashOutLimitResponse) {
        handleResponse(value)
    }

    suspend fun handleResponse(response: CashOutLimitResponse) {
        response.cashOutLimit
            ?.let(resultCallback::onSuccess)
            ?: resultCallback.onEmpty()
    }
}
