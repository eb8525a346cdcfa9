/*
 * Reads each flow value as In1888UserResponse and calls onStart on the listener when its status
 * code equals SUCCESS, otherwise onStop.
 */
package app.ui

import br.com.evlavan.model.address.In1888UserResponse
import br.com.evlavan.model.trade.TradeApiException
import kotlinx.coroutines.flow.FlowCollector

class UserResponseCollector<T>(
    private val target: AddressSaveListener
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A value of another type throws ClassCastException here; null passes and counts as
        // failure.
        handleResponse(value as In1888UserResponse?)
    }

    suspend fun handleResponse(response: In1888UserResponse?) {
        val isSuccess = response?.statusCode == TradeApiException.TradeApiStatusCode.SUCCESS.intValue
        if (isSuccess) {
            target.onStart()
        } else {
            target.onStop()
        }
    }
}
