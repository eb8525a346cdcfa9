/*
 * Holds one card record as read from JSON by Gson, with each property bound to its snake_case key
 * through @SerializedName.
 */
package app.ui

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key absent from the JSON leaves that
 * property null.
 */
data class Card(
    @SerializedName(value = "activated_at") val activatedAt: String? = null,
    @SerializedName(value = "cvv") val cvv: String? = null,
    @SerializedName(value = "can_block") val canBlock: Boolean? = null,
    @SerializedName(value = "can_unblock") val canUnblock: Boolean? = null,
    @SerializedName(value = "created_at") val createdAt: String? = null,
    @SerializedName(value = "id") val id: String? = null,
    @SerializedName(value = "pan") val pan: String? = null,
    @SerializedName(value = "expiration_date") val expirationDate: String? = null,
    @SerializedName(value = "brand") val brand: String? = null,
    @SerializedName(value = "status") val status: String? = null,
    @SerializedName(value = "holder_name") val holderName: String? = null
)
