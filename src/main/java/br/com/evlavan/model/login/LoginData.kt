/*
 * Payload of a login reply. Gson maps the tapi_id key onto tapi.
 */
package br.com.evlavan.model.login

import com.google.gson.annotations.SerializedName

data class LoginData(
    @SerializedName("tapi_id")
    val tapi: String,

    @SerializedName("sync")
    val sync: String
)
