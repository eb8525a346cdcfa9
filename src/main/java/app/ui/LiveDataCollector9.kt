package app.ui

class LiveDataCollector9<T>(val liveData: HomeViewModel) : ValueCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Only SealedBase20 is checked at runtime; the list element type is erased.
        publish(value as SealedBase20<List<BaseModel>>)
    }

    suspend fun publish(value: SealedBase20<List<BaseModel>>) {
        liveData.state.postValue(value)
    }
}
