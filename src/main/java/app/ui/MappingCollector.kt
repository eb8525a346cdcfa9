package app.ui

import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each limits result that MappingFlow collects into the limit-type screen's state: the
 * mapped items on success, LimitTypeErrorState on failure.
 */
class MappingCollector(private val downstream: FlowCollector<LimitTypeUiState>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        downstream.emit(
            if (value is SuccessResult<*>) LimitTypeLoadedState(mapItems(value.value as List<Limit>)) else LimitTypeErrorState
        )
    }
}
