/*
 * Collects FavoriteToggleState values from a flow and posts each one to the view model's
 * quoteLiveData through postValue.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

class LiveDataCollector8<T>(
    private val viewModel: TradingPanelViewModel
) : FlowCollector<FavoriteToggleState> {

    override suspend fun emit(value: FavoriteToggleState) {
        publish(value)
    }

    suspend fun publish(state: FavoriteToggleState) {
        viewModel.quoteLiveData.postValue(state)
    }
}
