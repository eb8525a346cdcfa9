/*
 * Top-level Gson model of a portfolio: total, blocked and available values with their currency,
 * plus nested lists of indicators, incomes and categories. Every amount stays a string, so turning
 * it into a number is left to the code that reads it. The companion loads this class's StringTable
 * block, and toString reads its entries from that table.
 */
package br.com.evlavan.portfolio.data.remote.model

import com.google.gson.annotations.SerializedName
import app.ui.StringTable

data class PortfolioResponse(
    @SerializedName("value")
    val value: String?,
    @SerializedName("value_blocked")
    val valueBlocked: String?,
    @SerializedName("value_available")
    val valueAvailable: String?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("indicators")
    val indicators: List<PortfolioIndicatorResponse>?,
    @SerializedName("incomes")
    val incomes: List<PortfolioIncomeResponse>?,
    @SerializedName("categories")
    val categories: List<PortfolioCategoryResponse>?
) {
    companion object {
        init {
            // Runs once when the class is initialised, so the table is loaded before any
            // instance's toString can run.
            StringTable.load(PortfolioResponse::class.java, 634)
        }
    }

    override fun toString(): String {
        return StringTable.get(10781) + value + StringTable.get(10782) + valueBlocked +
            StringTable.get(10783) + valueAvailable + StringTable.get(10784) + currency + StringTable.get(10785) +
            indicators + StringTable.get(10786) + incomes + StringTable.get(10787) + categories +
            StringTable.get(10788)
    }
}
