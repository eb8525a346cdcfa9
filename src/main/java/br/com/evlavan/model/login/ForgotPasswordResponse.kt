/*
 * Envelope of a forgot-password reply, read by Gson. Its payload field is declared Unit?, so the
 * status code and timestamp carry the values.
 */
package br.com.evlavan.model.login

import com.google.gson.annotations.SerializedName

data class ForgotPasswordResponse(
    @SerializedName("response_data")
    val response: Unit?,

    @SerializedName("status_code")
    val statusCode: Int,

    @SerializedName("server_unix_timestamp")
    val serverUnixTimestamp: String,
)
