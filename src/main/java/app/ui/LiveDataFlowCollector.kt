/*
 * Forwards every balance state emitted by a flow into the view model's balanceState LiveData
 * through postValue, so collecting can run off the main thread.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

/**
 * LiveDataFlowCollector: Flow 요소를 LiveData에 전달합니다.
 */
class LiveDataFlowCollector(
    private val viewModel: TradingPanelViewModel2
) : FlowCollector<BalanceState2> {
    
    override suspend fun emit(value: BalanceState2) {
        viewModel.balanceState.postValue(value)
    }
}
