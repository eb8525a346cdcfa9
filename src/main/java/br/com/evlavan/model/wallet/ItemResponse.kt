/*
 * Holds one wallet item as Gson deserializes it, with snake_case JSON keys mapped through
 * SerializedName.
 */
package br.com.evlavan.model.wallet

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The JSON key pair_id fills base, not pair; every field except id may be null.
 */
data class ItemResponse(
    val id: Int,
    val user: Long?,
    val pair: String?,
    @SerializedName("pair_id")
    val base: String?,
    val symbol: String?,
    val price: String?,
    val active: Boolean?,
    @SerializedName("created_at")
    val createdAt: Date?,
    @SerializedName("expire_at")
    val expireAt: Date?,
    val success: Boolean?,
    val message: String?
)
