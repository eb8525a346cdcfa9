/*
 * Holds an order being drafted as one kind of TradeState; amounts are BigDecimal, and isBuyTab
 * marks the buy side.
 */
package app.ui

import br.com.evlavan.model.asset.CategoryId
import java.math.BigDecimal

data class TradeOrderDraft(
    val type: CategoryId,
    val symbol: String,
    val pair: String,
    val title: String,
    val isBuyTab: Boolean,
    val quantity: BigDecimal,
    val price: BigDecimal,
    val total: BigDecimal,
    val customTerm: Boolean,
    val url: String
) : TradeState()
