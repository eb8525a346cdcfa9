package app.ui

/**
 * Transforms this [ValueFlow]'s data.
 *
 * @param transform What will execute for every [ValueFlow] value.
 *
 */
class TransformingFlow2(
    private val source: ValueFlow<Any?>,
    private val transform: Function2<*, *, *>
) : ValueFlow<Any?> {
    /**
     * Each collect wraps the collector anew, so the transform runs for every value the source
     * emits.
     */
    override suspend fun collect(collector: ValueCollector<Any?>) {
        source.collect(TransformingCollector(transform as suspend (ValueCollector<Any?>, Any?) -> Unit, collector))
    }
}
