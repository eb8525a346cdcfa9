/*
 * Wraps an Android WebView in Compose and loads the given URL when the view is created and again
 * on each update; the preview only opens the app theme.
 */
package app.ui

import android.content.Context
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Shows a TradingView chart URL in a WebView, reloading it on every update.
 */
@Composable
fun TradingViewWidget(
    modifier: Modifier = Modifier,
    tradingViewUrl: String,
) {
    // Factory builds and configures the view; update calls loadUrl again every time it runs, even
    // for an unchanged URL.
    AndroidView(
        factory = { ctx: Context ->
            WebView(ctx).apply {
                // Enables scripts for pages that need them.
                settings.javaScriptEnabled = true
                // Bypasses the cache so each load fetches from the network.
                settings.cacheMode = WebSettings.LOAD_NO_CACHE
                // A plain client keeps navigation inside this WebView instead of opening another
                // app.
                webViewClient = WebViewClient()
                loadUrl(tradingViewUrl)
            }
        },
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 340.dp)
            .padding(
                start = AppThemeTokens.dimensions.contentPadding,
                end = AppThemeTokens.dimensions.contentPadding
            ),
        update = { view -> view.loadUrl(tradingViewUrl) }
    )
}

@Composable
fun PreviewTradingViewWidget() {
    // The theme wraps empty content, so the preview shows no widget.
    AppTheme {
    }
}
