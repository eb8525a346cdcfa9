package app.ui

internal class FunctionFlow(private val function: suspend () -> Any?): ValueFlow<Any?> {
    /**
     * Runs function again on every collect and emits exactly one value, which may be null.
     */
    override suspend fun collect(collector: ValueCollector<Any?>) = collector.emit(function())
}
