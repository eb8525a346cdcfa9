package app.ui

import kotlinx.coroutines.flow.FlowCollector

class ResultMappingCollector<T> (private val downstream: FlowCollector<UiEvent>) : FlowCollector<CallResult<*, T>> {
    override suspend fun emit(value: CallResult<*, T>) {
        // Errors become TransferContactsError, so downstream never receives the failure itself.
        downstream.emit(when (value) {
            is SuccessResult -> ContactsState(toSummary(value.data as CashOutScreenState).contacts)
            is ErrorResult -> TransferContactsError
        })
    }
}
