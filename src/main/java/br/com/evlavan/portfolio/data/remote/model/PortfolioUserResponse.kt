/*
 * Gson model of a user's holding in one currency. It carries quantity and value, each split into
 * total, blocked and available, plus that holding's indicators. qty_available is read as a Double,
 * while every other amount stays a raw string.
 */
package br.com.evlavan.portfolio.data.remote.model

import com.google.gson.annotations.SerializedName
import app.ui.StringTable

data class PortfolioUserResponse(
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("qty")
    val qty: String?,
    @SerializedName("qty_blocked")
    val qtyBlocked: String?,
    @SerializedName("qty_available")
    val qtyAvailable: Double?,
    @SerializedName("value")
    val value: String?,
    @SerializedName("value_blocked")
    val valueBlocked: String?,
    @SerializedName("value_available")
    val valueAvailable: String?,
    @SerializedName("indicators")
    val indicators: List<PortfolioIndicatorResponse>?
) {
    companion object {
        init {
            // Loads this class's table block during class initialisation, before the first
            // toString call.
            StringTable.load(PortfolioUserResponse::class.java, 1877)
        }
    }

    override fun toString(): String {
        // Nested indicators print through their own toString, and null fields appear as "null".
        return StringTable.get(41668) + currency + StringTable.get(41669) + qty + StringTable.get(41670) +
            qtyBlocked + StringTable.get(41671) + qtyAvailable + StringTable.get(41672) + value +
            StringTable.get(41673) + valueBlocked + StringTable.get(41674) + valueAvailable +
            StringTable.get(41675) + indicators + StringTable.get(41676)
    }
}
