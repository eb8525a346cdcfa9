package app.ui

import br.com.evlavan.model.firebase.WebViewUrl

/**
 * Event of the web view screens: open the page [url] names.
 */
data class OpenWebViewUrl(val url: WebViewUrl) : AppBarState()
