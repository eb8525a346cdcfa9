/*
 * Gson-mapped cash-out limits, each an unparsed string read from its snake_case key, so comparing
 * them as text does not follow numeric order, as "9" sorts after "10".
 */
package br.com.evlavan.model.cashout

import com.google.gson.annotations.SerializedName

data class CashOutLimit(
    @SerializedName("limit_min")
    val limitMin: String,
    @SerializedName("limit_saving")
    val limitSaving: String,
    @SerializedName("limit_24h")
    val limit24h: String,
    @SerializedName("limit_24h_available")
    val limit24hAvailable: String,
    @SerializedName("amount_withdrawn_last_24h")
    val amountWithdrawnLast24h: String,
    @SerializedName("limit_overall_available")
    val limitOverallAvailable: String
)
