package app.ui

import kotlinx.coroutines.coroutineScope

/**
 * Combina [flow] e [flow2] aplicando [transform].
 */
class CombineFlow<T1, T2, R>(
    private val flow2: ValueFlow<T2>,
    private val flow: ValueFlow<T1>,
    private val transform: suspend (T1, T2) -> R
) : ValueFlow<R> {

    override suspend fun collect(collector: ValueCollector<R>) {
        // coroutineScope makes collect wait for every coroutine the block launches, and cancels
        // them all if one fails.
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
