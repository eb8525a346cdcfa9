/*
 * Builds a composable lambda that renders one AdUnitItem from a fixed PromoBanner, with all five
 * banner fields read from StringTable, so the ad unit can be shown with sample content.
 */
package app.ui

import androidx.compose.runtime.Composable

object ButtonPreviewComposables {

    val contentLambda: @Composable () -> Unit = {
        AdUnitComposables.AdUnitItem(
            banner = PromoBanner(
                imageUrl = StringTable.decodeString(41982),
                promoLp = StringTable.decodeString(41983),
                sessionTracker = StringTable.decodeString(41984),
                articleTracker = StringTable.decodeString(41985),
                promoId = StringTable.decodeString(41986)
            )
        )
    }
}
