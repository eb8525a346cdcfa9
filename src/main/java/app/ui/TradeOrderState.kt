package app.ui

import br.com.evlavan.model.chart.Currency
import java.math.BigDecimal

/**
 * [TradeOrderState] input data of an order:
 * - [value] the entered value
 * - [isBuyTab] whether the buy tab is selected
 * - [currency] the selected [Currency], if any
 * - [symbol] the symbol
 */
internal data class TradeOrderState(
    val value: BigDecimal,
    val isBuyTab: Boolean,
    val currency: Currency?,
    val symbol: String,
) : TradeState()
