package app.ui

import kotlinx.coroutines.flow.FlowCollector

class LiveDataEmitter<T>(
    private val holder: LiveDataHolder
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not a AssetLabelsState throws ClassCastException.
        emitValue(value as AssetLabelsState)
    }
    suspend fun emitValue(value: AssetLabelsState) {
        holder.liveData.postValue(value)
    }
}
