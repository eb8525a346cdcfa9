/*
 * Read through Gson: SerializedName maps access_token, token_type and expire_in onto camelCase
 * properties.
 */
package br.com.evlavan.model

import com.google.gson.annotations.SerializedName

data class KnockResponse(
    @SerializedName(value = "access_token")
    val accessToken: String,

    @SerializedName(value = "token_type")
    val tokenType: String,

    @SerializedName(value = "expire_in")
    val expireIn: Int
)
