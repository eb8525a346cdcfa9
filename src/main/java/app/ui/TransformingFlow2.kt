package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Transforms this [Flow]'s data.
 *
 * @param transform What will execute for every [Flow] value.
 *
 */
class TransformingFlow2(
    private val source: Flow<Any?>,
    private val transform: Function2<*, *, *>
) : Flow<Any?> {
    /**
     * Each collect wraps the collector anew, so the transform runs for every value the source
     * emits.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(TransformingCollector(transform as suspend (FlowCollector<Any?>, Any?) -> Unit, collector))
    }
}
