/*
 * Re-exposes an upstream WebViewBalanceState flow and wraps each downstream collector in
 * SafeCollector2 before collecting.
 */
package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowCollectorWrapper(
    private val upstream: Flow<WebViewBalanceState>
) : Flow<WebViewBalanceState> {

    override suspend fun collect(collector: FlowCollector<WebViewBalanceState>) =
        upstream.collect(SafeCollector2(collector))
}
