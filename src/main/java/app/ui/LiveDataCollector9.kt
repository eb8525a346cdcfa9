package app.ui

import kotlinx.coroutines.flow.FlowCollector

class LiveDataCollector9<T>(val liveData: HomeViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Only SealedBase20 is checked at runtime; the list element type is erased.
        publish(value as SealedBase20)
    }

    suspend fun publish(value: SealedBase20) {
        liveData.state.postValue(value)
    }
}
