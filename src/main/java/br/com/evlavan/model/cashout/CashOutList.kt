/*
 * Gson reads one page of cash-outs from the fiat_withdrawal key, along with count and current
 * page.
 */
package br.com.evlavan.model.cashout

import com.google.gson.annotations.SerializedName

data class CashOutList(
    @SerializedName("fiat_withdrawal") val cashOuts: List<CashOut>,
    val count: Int,
    @SerializedName("current_page") val currentPage: Int
)
