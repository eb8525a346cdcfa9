package app.ui

import kotlinx.coroutines.flow.FlowCollector

class LiveDataCollector8<T>(
    private val viewModel: TradingPanelViewModel
) : FlowCollector<SealedBase11> {

    override suspend fun emit(value: SealedBase11) {
        publish(value)
    }

    suspend fun publish(state: SealedBase11) {
        // postValue works off the main thread; values posted before dispatch collapse to the
        // latest.
        viewModel.quoteLiveData.postValue(state)
    }
}
