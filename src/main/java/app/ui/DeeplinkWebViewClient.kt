/*
 * Drives the header of a WebViewActivity from WebView page events and sends matching links to the
 * deeplink receiver. When a page starts, the header shows a loading title and the second image is
 * wired to open that page's URL externally; when it finishes, the title given at construction
 * comes back. A link whose URL contains a fixed marker is logged to analytics with its query and
 * handed to the navigator instead of loading in the WebView.
 */
package app.ui

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import br.com.evlavan.core.views.navigator.factory.DeeplinkReceiverActivityFactory
import br.com.evlavan.model.analytics.Action
import br.com.evlavan.model.analytics.Category

class DeeplinkWebViewClient(
    private val host: WebViewActivity,
    private val defaultTitle: String,
) : WebViewClient() {
    override fun onPageStarted(
        view: WebView?,
        url: String?,
        favicon: Bitmap?,
    ) {
        super.onPageStarted(view, url, favicon)
        if (url != null) {
            host.binding.imageSecond.visibility = View.VISIBLE
            // The listener captures this page's url, so each page start rebinds the image to the
            // newest address.
            host.binding.imageSecond.setOnClickListener { view -> openUrlInApp(host, url, view) }
        }
        host.binding.titleText.text = host.getString(TextResources.loadingTitle)
    }

    override fun onPageFinished(
        view: WebView,
        url: String,
    ) {
        super.onPageFinished(view, url)
        host.binding.titleText.text = defaultTitle
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?,
    ): Boolean {
        if (request?.url.toString().contains(StringTable.decodeString(42355), true)) {
            host.analyticsTracker.trackEvent(
                Action.CLICK,
                Category.PLATFORM_WEBVIEW,
                "${StringTable.decodeString(42356)}${request?.url?.encodedQuery}",
            )
            host.navigator.startActivityForClass(
                host,
                DeeplinkReceiverActivityFactory::class,
            ) {
                data = request?.url
            }
            // Returning true tells the WebView the link is handled, so it does not load it itself.
            return true
        }
        return super.shouldOverrideUrlLoading(view, request)
    }

    companion object {
        private fun openUrlInApp(
            host: WebViewActivity,
            url: String,
            view: View,
        ) {
            host.openExternalLink(host, url)
        }
    }
}
