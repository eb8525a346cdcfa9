/*
 * A Serializable trading pair whose helpers look up values in its indicator list by name, matching
 * against strings decoded by HiddenStrings. Each lookup takes the first matching Indicator, and
 * the numeric helpers parse its value with toBigDecimalOrNull, so a null list, no match or
 * unparseable text all yield null.
 */
package br.com.evlavan.model.asset

import com.google.gson.annotations.SerializedName
import app.ui.HiddenStrings
import java.io.Serializable
import java.math.BigDecimal

data class Pair(
    val id: String,
    val indicators: List<Indicator>?,
    val symbol: String,
    @SerializedName("base_id")
    val baseId: String?,
    @SerializedName("quote_id")
    val quoteId: String?,
    val virtual: Boolean,
    @SerializedName("open_orders")
    val openOrders: Int?,
    @SerializedName("quote_decimals")
    val quoteDecimals: Int?
) : Serializable {
    /**
     * Returns the raw value text unparsed, or another decoded string when no indicator matches.
     */
    fun getLastIndicator(): String = indicators?.find { it.name == HiddenStrings.decodeString(5079) }?.value ?: HiddenStrings.decodeString(5080)

    fun getLastDecimalIndicator(): BigDecimal? = indicators?.find { it.name == HiddenStrings.decodeString(5078) }?.value?.toBigDecimalOrNull()

    fun getChange24hPercentIndicator(): BigDecimal? =
        indicators?.find { it.name == HiddenStrings.decodeString(5077) }?.value?.toBigDecimalOrNull()

    // Falls back to two decimals when none were sent
    fun getQuoteDecimals_2() =
        quoteDecimals ?: 2
}
