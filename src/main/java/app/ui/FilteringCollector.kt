package app.ui

import kotlinx.coroutines.flow.FlowCollector

class FilteringCollector<T : ResultBranch?>(
    private val delegate: FlowCollector<Boolean>
) : FlowCollector<T> {
    /**
     * Emits true for every value except BalanceShown, null included.
     */
    override suspend fun emit(value: T) {
        delegate.emit(value != BalanceShown)
    }
}
