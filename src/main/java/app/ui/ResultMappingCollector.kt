package app.ui

class ResultMappingCollector<T> (private val downstream: ValueCollector<UiEvent>) : ValueCollector<Result3<T>> {
    override suspend fun emit(value: Result3<T>) {
        // Errors become EmptyMarker2, so downstream never receives the failure itself.
        downstream.emit(when (value) {
            is SuccessResult -> ContactsState(ResponseMapper.toSummary(value.data).contacts)
            is ErrorResult -> EmptyMarker2
        })
    }
}
