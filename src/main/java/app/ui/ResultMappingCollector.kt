package app.ui

import kotlinx.coroutines.flow.FlowCollector

class ResultMappingCollector<T> (private val downstream: FlowCollector<UiEvent>) : FlowCollector<Result3<*, T>> {
    override suspend fun emit(value: Result3<*, T>) {
        // Errors become EmptyMarkerEvent, so downstream never receives the failure itself.
        downstream.emit(when (value) {
            is SuccessResult -> ContactsState(toSummary(value.data as CashOutScreenState).contacts)
            is ErrorResult -> EmptyMarkerEvent
        })
    }
}
