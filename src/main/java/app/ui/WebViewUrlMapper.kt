/*
 * Collects each emitted WebViewUrl list, looks up two entries by name and forwards their urls as
 * one IncomeTaxUrls to the delegate.
 */
package app.ui

import br.com.evlavan.model.firebase.WebViewUrl
import kotlinx.coroutines.flow.FlowCollector

class WebViewUrlMapper<T>(
    private val delegate: FlowCollector<T>
) : FlowCollector<List<WebViewUrl>> {
    override suspend fun emit(value: List<WebViewUrl>) {
        // firstOrNull keeps only the first entry with each name; if a name is absent, or the list
        // is empty, that field falls back to the shared default string.
        val incomeTaxUrl = value.firstOrNull { it.name == StringTable.decodeString(4802) }
        val dirfUrl = value.firstOrNull { it.name == StringTable.decodeString(4803) }
        val default = StringTable.decodeString(4804)

        delegate.emit(
            IncomeTaxUrls(
                incomeTaxDetailsUrl = incomeTaxUrl?.url ?: default,
                incomeTaxExternalReceiveUrl = dirfUrl?.url ?: default
            ) as T
        )
    }
}
