package app.ui

class FlowAdapter(
    private val producer: () -> Any?,
) : ValueFlow {
    /**
     * Each collect calls producer again and emits exactly one value.
     */
    override suspend fun collect(collector: ValueCollector) {
        collector.emit(producer())
    }
}
