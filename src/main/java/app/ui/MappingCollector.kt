package app.ui

/**
 * Turns each limits result that MappingFlow collects into the limit-type screen's state: the
 * mapped items on success, LimitTypeErrorState on failure.
 */
class MappingCollector(private val downstream: ValueCollector<LimitTypeUiState>) : ValueCollector<Any?> {
    override suspend fun emit(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        downstream.emit(
            if (value is SuccessResult<*>) LimitTypeLoadedState(mapItems(value.value as List<Limit>)) else LimitTypeErrorState
        )
    }
}
