/*
 * Holds one asset card's display data: required texts, image URL, trend category and list
 * position, with optional extras that default to null and a card type that defaults to Crypto.
 * visible has no default, so every caller must pass it, even when the value is null.
 */
package app.ui

import br.com.evlavan.model.asset.AssetCardType

data class AssetCard(
    val code: String,
    val name: String,
    val title: String,
    val subtitle: String,
    val imageUrl: String,
    val category: PriceTrend2,
    val description: String,
    val asset: AssetLabel2?,
    val position: Int,
    val label: String? = null,
    val tags: List<String>? = null,
    val link: String? = null,
    val cardType: AssetCardType = AssetCardType.Crypto,
    val footer: String? = null,
    val note: String? = null,
    val visible: Boolean?,
    val items: List<CardItem>? = null
) {
    companion object {
        /** Turns a product's variation status into the card's trend. */
        val trendClassifier = TrendClassifier(null)
    }
}
