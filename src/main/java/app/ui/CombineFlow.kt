/*
 * Wraps two source flows and a suspending transform as one Flow; each collect call hands them,
 * with the downstream collector, to a CombineCollector.
 */
package app.ui

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Combina [flow] e [flow2] aplicando [transform].
 */
class CombineFlow<T1, T2, R>(
    private val flow2: Flow<T2>,
    private val flow: Flow<T1>,
    private val transform: suspend (T1, T2) -> R
) : Flow<R> {

    override suspend fun collect(collector: FlowCollector<R>) {
        // collect returns only after every child coroutine started in this scope finishes.
        coroutineScope {
            val block = CombineCollector(
                collector = collector,
                flow2 = flow2,
                flow = flow,
                transform = transform
            )
            this.block()
        }
    }
}
