/*
 * Exposes the web-view URL list held by the given FeatureConfig as a WebViewUrlProvider.
 */
package app.ui

import br.com.evlavan.model.firebase.WebViewUrl

class WebViewUrlSource(private val repository: FeatureConfig) : WebViewUrlProvider {
    override fun getWebViewUrls(): List<WebViewUrl> {
        return repository.webViewUrls
    }
}
