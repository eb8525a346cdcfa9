/*
 * Gson maps a balance body into nullable strings, with on_hold renamed to onHold.
 */
package br.com.evlavan.data.model.user

import com.google.gson.annotations.SerializedName

data class CryptoAvailableBalanceResponse(
    val available: String?,
    @SerializedName("on_hold") val onHold: String?
)
