package app.ui

class LiveDataEmitter<T>(
    private val holder: LiveDataHolder
) : ValueCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not a SealedBase20 throws ClassCastException.
        emitValue(value as SealedBase20)
    }
    suspend fun emitValue(value: SealedBase20) {
        holder.liveData.postValue(value)
    }
}
