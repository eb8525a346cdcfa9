package br.com.evlavan.model.push

import com.google.gson.annotations.SerializedName

/**
 * Body of the push sync call: the device's Firebase messaging token.
 */
data class PushSyncData(
    @SerializedName("token")
    val token: String
)
