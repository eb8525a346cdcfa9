package app.ui

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that wraps each [Boolean] it receives in a [ProposalUiState] without error
 * and passes it on to [upstream].
 */
class BooleanFlowMapper<T>(private val upstream: FlowCollector<Any?>) : FlowCollector<T> {
    /**
     * Callers must emit only Booleans, because the cast throws ClassCastException otherwise.
     * proposalError is always false.
     */
    override suspend fun emit(value: T) {
        upstream.emit(ProposalUiState(proposalScreenViewed = value as Boolean, loading = false))
    }
}
