package app.ui

class SingleValueFlow(private val value: Any?) : ValueFlow<Any?> {
    /**
     * Every collection emits the stored value once, even when it is null.
     */
    override suspend fun collect(collector: ValueCollector<Any?>) {
        collector.emit(this.value)
    }
}
