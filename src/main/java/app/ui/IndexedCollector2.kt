/*
 * Flow collector that passes each emitted value to action together with its zero-based position in
 * emission order.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

class IndexedCollector2<T>(
    private val action: suspend (Int, T) -> Unit
) : FlowCollector<T> {

    private var index = 0

    override suspend fun emit(value: T) {
        // The counter advances before the check, so an emit whose index has wrapped negative
        // throws instead of calling action.
        val currentIndex = index
        index = currentIndex + 1
        if (currentIndex < 0) {
            throw ArithmeticException("Index overflow has happened")
        }
        action.invoke(currentIndex, value)
    }

}
