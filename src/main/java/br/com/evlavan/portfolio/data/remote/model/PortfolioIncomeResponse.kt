/*
 * Holds one income entry parsed by Gson, with currency and value kept as raw nullable strings.
 */
package br.com.evlavan.portfolio.data.remote.model

import com.google.gson.annotations.SerializedName
import app.ui.StringTable

data class PortfolioIncomeResponse(
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("value")
    val value: String?
) {
    override fun toString(): String {
        // Any null field prints as "null".
        return StringTable.get(5553) + currency + StringTable.get(5554) + value + StringTable.get(5555)
    }
}
