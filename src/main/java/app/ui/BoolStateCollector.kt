/*
 * Adapts a flow to ResultBranch values: true forwards BalanceShown and false forwards
 * BalanceVisibilityUnknown. Any non-Boolean value throws ClassCastException.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

internal class BoolStateCollector<T>(
    private val collector: FlowCollector<ResultBranch>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        @Suppress("UNCHECKED_CAST")
        if (value as Boolean) {
            collector.emit(BalanceShown)
        } else {
            collector.emit(BalanceVisibilityUnknown)
        }
    }
}
