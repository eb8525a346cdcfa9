package app.ui

import br.com.evlavan.model.firebase.WebViewUrl

interface WebViewUrlSource2 {
   /**
    * Returns the web view URL list; the interface sets no rule on order or emptiness.
    */
   fun getWebViewUrls(): List<WebViewUrl>

}
