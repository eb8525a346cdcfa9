package app.ui

import br.com.evlavan.model.firebase.WebViewUrl

interface WebViewUrlSource2 {
   /**
    * Returns the web view URL list; the interface sets no rule on order or emptiness.
    */
   fun getWebViewUrls(): List<WebViewUrl>

}

/** The web view URL source under the name its implementer gives it. */
typealias WebViewUrlProvider = WebViewUrlSource2
