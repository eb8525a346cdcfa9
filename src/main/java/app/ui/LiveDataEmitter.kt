package app.ui

class LiveDataEmitter<T>(
    private val holder: LiveDataHolder
) : ValueCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not a AssetLabelsState throws ClassCastException.
        emitValue(value as AssetLabelsState)
    }
    suspend fun emitValue(value: AssetLabelsState) {
        holder.liveData.postValue(value)
    }
}
