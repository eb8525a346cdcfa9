package br.com.evlavan.model.wallet

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal
import java.util.Date

/**
 * Request body for creating a price alert; serialized with the keys
 * "pair_id", "pair", "symbol", "price", "active", "expire_at" and "created_at".
 */
data class CreateAlertBody(
    @SerializedName("pair_id") val base: String,
    @SerializedName("pair") val pair: String,
    val symbol: String,
    val price: BigDecimal,
    val active: Boolean? = null,
    @SerializedName("expire_at") val expireAt: Date? = null,
    @SerializedName("created_at") val createdAt: Date? = null
)
