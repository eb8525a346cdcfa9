/*
 * Cash-out fee pair kept as strings, where percentValue reads the JSON key "percente_value".
 */
package br.com.evlavan.model.cashout

import com.google.gson.annotations.SerializedName

data class CashOutFees(
    @SerializedName("fixed_amount")
    val fixedAmount: String,
    @SerializedName("percente_value")
    val percentValue: String
)
