/*
 * Holds one asset's display data, pairing its variation text with a PriceTrend indicator.
 */
package br.com.evlavan.domain.entity.assets

import app.ui.PriceTrend

data class MostValuedEntity(
    val id: String,
    val name: String,
    val symbol: String,
    val variation: String,
    val variationIndicator: PriceTrend,
    val category: String
)
