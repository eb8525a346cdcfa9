package app.ui

import kotlinx.coroutines.flow.FlowCollector

class LiveDataCollector9<T>(val liveData: HomeViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Only AssetLabelsState is checked at runtime; the list element type is erased.
        publish(value as AssetLabelsState)
    }

    suspend fun publish(value: AssetLabelsState) {
        liveData.state.postValue(value)
    }
}
