package app.ui

import kotlinx.coroutines.flow.FlowCollector

internal class FlowMapper(private val upstream: Flow2<IncomeTaxUrls>) : Flow2<IncomeTaxUrls> {
    override suspend fun collect(collector: FlowCollector<IncomeTaxUrls>) {
        // Each upstream value passes through WebViewUrlMapper before reaching collector.
        upstream.collect(WebViewUrlMapper(collector) as FlowCollector<IncomeTaxUrls>)
    }
}
