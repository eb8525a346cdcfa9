package app.ui

class SafeFlow(private val upstream: ValueFlow<CallResult<ApiError, CashOutScreenState>>) : ValueFlow<CashOutAccountsState> {

    override suspend fun collect(collector: ValueCollector<CashOutAccountsState>) {
        // Wraps the downstream collector in an ItemListCollector before collecting upstream.
        upstream.collect(ItemListCollector<Any>(collector))
    }
}
