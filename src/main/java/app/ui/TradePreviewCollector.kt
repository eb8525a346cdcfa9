package app.ui

import kotlinx.coroutines.flow.FlowCollector

class TradePreviewCollector(private val viewModel: SimplifiedTradingViewModel) : FlowCollector<SealedParent> {

    override suspend fun emit(value: SealedParent) {
        this@TradePreviewCollector.postResult(value)
    }

    suspend fun postResult(value: SealedParent) {
        // postValue works from any thread; rapid successive values may collapse into the latest.
        this@TradePreviewCollector.viewModel.previewLiveData.postValue(value)
    }
}
