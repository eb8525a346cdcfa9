package app.ui

class SafeFlow(private val upstream: ValueFlow<CallResult<ApiError, CashOutScreenState>>) : ValueFlow<AbstractBase3> {

    override suspend fun collect(collector: ValueCollector<AbstractBase3>) {
        // Wraps the downstream collector in an ItemListCollector before collecting upstream.
        upstream.collect(ItemListCollector<Any>(collector))
    }
}
