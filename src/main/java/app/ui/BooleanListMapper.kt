/*
 * Adapts a Boolean flow collector: each received flag is turned into a tier list by
 * ProductsViewModel.mapTiers and forwarded to the downstream collector.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

class BooleanListMapper<T>(
    private val downstream: FlowCollector<List<Tier>>,
    private val mapper: ProductsViewModel
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        downstream.emit(
            value = mapper.mapTiers(
                bool = value
            )
        )
    }
}
