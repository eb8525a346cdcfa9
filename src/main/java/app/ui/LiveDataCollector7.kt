/*
 * Posts each collected FavoriteToggleState to the view model's quoteLiveData, so the flow can emit
 * off the main thread.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

class LiveDataCollector7(private val target: TradingPanelViewModel) : FlowCollector<FavoriteToggleState> {
    override suspend fun emit(value: FavoriteToggleState) {
        target.quoteLiveData.postValue(value)
    }
}
