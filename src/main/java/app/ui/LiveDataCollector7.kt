package app.ui

import kotlinx.coroutines.flow.FlowCollector

class LiveDataCollector7(private val target: TradingPanelViewModel) : FlowCollector<SealedBase11> {
    override suspend fun emit(value: SealedBase11) {
        // postValue lets emit run on any thread, but values posted in quick succession may reach
        // observers only as the latest one.
        target.quoteLiveData.postValue(value)
    }
}
