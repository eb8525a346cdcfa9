/*
 * Forwards each value a flow emits to the holder's ticker LiveData, using postValue so that
 * collection need not run on the main thread.
 */
package app.ui

import java.math.BigDecimal
import kotlinx.coroutines.flow.FlowCollector

internal class TickerCollector<T : Any>(
    private val viewModel: OrderConfirmationHolder
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        postTicker(value as Resource<Pair<BigDecimal, BigDecimal>?>)
    }

    suspend fun postTicker(resource: Resource<Pair<BigDecimal, BigDecimal>?>) {
        viewModel
            .tickerLiveData()
            .postValue(resource)
    }
}
