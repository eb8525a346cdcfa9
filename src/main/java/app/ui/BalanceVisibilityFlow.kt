package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Whether the balance is hidden: true for every balance visibility state but BalanceShown, the shown one. */
class BalanceVisibilityFlow(private val state: Flow<ResultBranch>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) = state.collect(FilteringCollector(collector))
}
