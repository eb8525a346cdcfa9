/*
 * Turns a flow into cash-out callbacks. Each emitted CashOutResponse sends its data to onValue, or
 * its status code to onIndexChanged when the data is null.
 */
package app.ui

import br.com.evlavan.model.cashout.CashOut
import br.com.evlavan.model.cashout.CashOutResponse
import kotlinx.coroutines.flow.FlowCollector

class CashOutCollector<T>(private val cashOutSink: CampaignListener<CashOut>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Every emitted value must be a CashOutResponse, because the cast throws on any other type
        // and on null.
        handleResponse(value as CashOutResponse)
    }

    suspend fun handleResponse(response: CashOutResponse) {
        val responseData = response.responseData
        responseData?.let {
            cashOutSink.onValue(it)
        } ?: run {
            cashOutSink.onIndexChanged(response.statusCode)
        }
    }
}
