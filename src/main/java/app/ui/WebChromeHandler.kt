package app.ui

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * Chrome client of [WebViewActivity]: a page's file input opens the system chooser, and the
 * activity hands the chosen files back to the page.
 */
class WebChromeHandler(private val activity: WebViewActivity) : WebChromeClient() {

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?,
    ): Boolean {
        val params = fileChooserParams ?: return false
        // A chooser still open gets no files, so the page can ask again.
        activity.filePathCallback?.onReceiveValue(null)
        activity.filePathCallback = filePathCallback
        activity.resultLauncher.launch(params.createIntent())
        return true
    }
}
