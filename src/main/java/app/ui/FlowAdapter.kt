package app.ui

class FlowAdapter(
    private val producer: () -> Any?,
) : ValueFlow<Any?> {
    /**
     * Each collect calls producer again and emits exactly one value.
     */
    override suspend fun collect(collector: ValueCollector<Any?>) {
        collector.emit(producer())
    }
}
