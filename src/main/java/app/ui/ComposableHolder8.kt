/*
 * Builds a disabled asset summary card, using the card style from the current composition local
 * and a name, symbol and SVG URL read from the string table.
 */
package app.ui

import androidx.compose.runtime.Composable

object ComposableHolder8 {
    val content: @Composable () -> Unit = {
        val cardStyle = CompositionLocalAccessors.current.cardStyle()
        AssetSummaryCard.showAssetSummary(
            assetName = StringTable.get(34005),
            assetSymbol = StringTable.get(34006),
            svgUrl = StringTable.get(34007),
            style = cardStyle,
            enabled = false
        )
    }
}
