/*
 * Holds three feature switches read from JSON; the pro-trader key uses a hyphen, while the other
 * keys use underscores.
 */
package br.com.evlavan.model.user

import com.google.gson.annotations.SerializedName

data class Features(
    @SerializedName("exchange_coin")
    val exchangeCoin: Boolean,
    @SerializedName("new_deposit_crypto_enable")
    val newDepositCryptoEnable: Boolean,
    @SerializedName("pro-trader")
    val proTrader: Boolean
)
