/*
 * Holds the token details that Gson reads from the JSON keys named in each SerializedName
 * annotation.
 */
package br.com.evlavan.model.token

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves its property null.
 */
class TokenData(
    @SerializedName("message")
    val message: String?,
    @SerializedName("device_hash")
    val deviceHas: String?,
    @SerializedName("active")
    val active: Boolean?,
    @SerializedName("authorized")
    val authorized: Boolean?,
    @SerializedName("user_hash")
    val userHash: String?,
    @SerializedName("seed")
    val seed: String?,
    @SerializedName("recon_hash")
    val reconHash: String?,
    @SerializedName("challenges")
    val challenges: Array<String>?,
)
