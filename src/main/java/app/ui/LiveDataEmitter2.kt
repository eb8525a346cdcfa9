/*
 * A flow collector that forwards each emitted value to the view model's tickerLiveData through
 * postValue.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

class LiveDataEmitter2<T>(private val viewModel: TradingPanelViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A value that is not an AddressState throws ClassCastException here.
        publish(value as AddressState)
    }

    suspend fun publish(state: AddressState) {
        viewModel.tickerLiveData.postValue(state)
    }
}
