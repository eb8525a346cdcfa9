package app.ui

/**
 * Each collect call wraps the downstream collector in SafeCollector2 before it reaches upstream.
 */
class FlowCollectorWrapper(
    private val upstream: ValueFlow<WebViewBalanceState>
) : ValueFlow<WebViewBalanceState> {

    override suspend fun collect(collector: ValueCollector<WebViewBalanceState>) =
        upstream.collect(SafeCollector2(collector))
}
