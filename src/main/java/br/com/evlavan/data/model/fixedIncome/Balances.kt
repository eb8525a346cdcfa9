/*
 * Available and on-hold holdings, each given as a quantity and a fiat value, read as nullable
 * strings.
 */
package br.com.evlavan.data.model.fixedIncome

import com.google.gson.annotations.SerializedName

data class Balances(
    @SerializedName("available_quantity")
    val availableQuantity: String? = null,
    @SerializedName("available_fiat_value")
    val availableFiatValue: String? = null,
    @SerializedName("on_hold_quantity")
    val onHoldQuantity: String? = null,
    @SerializedName("on_hold_fiat_value")
    val onHoldFiatValue: String? = null,
)
