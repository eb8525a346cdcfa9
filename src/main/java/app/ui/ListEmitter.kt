/*
 * Maps each upstream value, cast to Boolean, to sort groups via loadPortfolio before emitting
 * downstream.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

class ListEmitter<T>(
    private val downstream: FlowCollector<List<SortGroup>>,
    private val mapper: AssetsSortViewModel,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Any non-Boolean value makes this cast throw ClassCastException.
        val rates = value as Boolean
        val positions = mapper.loadPortfolio(rates)
        downstream.emit(positions)
    }
}
