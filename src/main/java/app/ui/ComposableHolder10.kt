/*
 * Holds composable content that shows a TradingViewWidget for one fixed URL.
 */
package app.ui

import androidx.compose.runtime.Composable

object ComposableHolder10 {
    val content: @Composable () -> Unit = {
        TradingViewWidget(tradingViewUrl = StringTable.decodeString(8887))
    }
}
