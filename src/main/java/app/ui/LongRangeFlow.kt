package app.ui

internal class LongRangeFlow(private val range: LongRange) : ValueFlow<Long> {
    override suspend fun collect(collector: ValueCollector<Long>) {
        // Emits in ascending order, suspending on each emit; an empty range emits nothing.
        range.forEach { l ->
            collector.emit(l)
        }
    }
}
