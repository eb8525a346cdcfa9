package app.ui

import br.com.evlavan.model.firebase.WebViewUrl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FlowMapper(private val upstream: Flow<List<WebViewUrl>>) : Flow<IncomeTaxUrls> {
    override suspend fun collect(collector: FlowCollector<IncomeTaxUrls>) {
        // Each upstream value passes through WebViewUrlMapper before reaching collector.
        upstream.collect(WebViewUrlMapper(collector))
    }
}

/** Maps each list of web-view pages to the income-tax URLs. */
internal fun Flow<List<WebViewUrl>>.mapToUiState(): Flow<IncomeTaxUrls> = FlowMapper(this)
