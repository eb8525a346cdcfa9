package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The theme whose palette the trading panel reads (the nearest AppTheme's colors). */
typealias Original = LocalAccessors.AppThemeTokens

object TradingPanelColors : BadgeAppearance() {
    @Composable
    override fun containerColor(): Color {
        val value = Original.colors().backgroundColor()
        return value
    }

    @Composable
    override fun contentColor(): Color {
        val value = Original.colors().foregroundColor()
        return value
    }
}
