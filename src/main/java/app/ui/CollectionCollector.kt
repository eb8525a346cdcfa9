/*
 * Flow collector that adds each emitted value to the given collection, in order.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

class CollectionCollector<T>(
    private val destination: MutableCollection<T>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        destination.add(value)
    }
}
