package app.ui

import kotlinx.coroutines.flow.FlowCollector

class LiveDataCollector3(private val viewModel: SimplifiedTradingViewModel) : FlowCollector<SealedParent> {

    override suspend fun emit(value: SealedParent) {
        val wa = value
        this@LiveDataCollector3.postResult(wa)
    }

    suspend fun postResult(wa: SealedParent) {
        // postValue works from any thread; rapid successive values may collapse into the latest.
        this@LiveDataCollector3.viewModel.previewLiveData.postValue(wa)
    }
}
