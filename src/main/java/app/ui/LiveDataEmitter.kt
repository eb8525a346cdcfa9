package app.ui

import kotlinx.coroutines.flow.FlowCollector

class LiveDataEmitter<T>(
    private val holder: LiveDataHolder
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not a SealedBase20 throws ClassCastException.
        emitValue(value as SealedBase20)
    }
    suspend fun emitValue(value: SealedBase20) {
        holder.liveData.postValue(value)
    }
}
