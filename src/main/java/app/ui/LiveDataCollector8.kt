package app.ui

class LiveDataCollector8<T>(
    private val viewModel: TradingPanelViewModel
) : ValueCollector<FavoriteToggleState> {

    override suspend fun emit(value: FavoriteToggleState) {
        publish(value)
    }

    suspend fun publish(state: FavoriteToggleState) {
        // postValue works off the main thread; values posted before dispatch collapse to the
        // latest.
        viewModel.quoteLiveData.postValue(state)
    }
}
