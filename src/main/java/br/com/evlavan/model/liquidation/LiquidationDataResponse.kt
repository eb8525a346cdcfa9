/*
 * Holds the response_data payload of a liquidation reply. Gson fills it, mapping the snake_case
 * keys through SerializedName and the other keys by property name.
 */
package br.com.evlavan.model.liquidation

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class LiquidationDataResponse(
    val asset: String,
    val fee: BigDecimal,
    val price: BigDecimal,
    val volume: BigDecimal,
    val total: BigDecimal,
    @SerializedName("has_orders")
    val hasOrders: Boolean,
    @SerializedName("trade_active")
    val tradeActive: Boolean,
    val portion: String,
    val created: String,
)
