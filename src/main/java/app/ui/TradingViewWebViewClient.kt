package app.ui

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Keeps the chart's navigation inside the fragment's WebView and, once the chart page has loaded,
 * shows the full-screen button (the fragment's image) only when [state] asks for it.
 */
class TradingViewWebViewClient(
    private val fragment: TradingViewFragment,
    private val state: UrlRoute
) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        fragment.view?.findViewById<View>(R.id.image)?.visibility =
            if (state.showFullScreenButton) View.VISIBLE else View.GONE
    }
}
