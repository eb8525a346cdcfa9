/*
 * Gson response carrying only a status code and a server timestamp string, with no payload.
 */
package br.com.evlavan.model.user

import com.google.gson.annotations.SerializedName

data class SendEvaluationResponse(
    @SerializedName("server_unix_timestamp")
    val serverUnixTimestamp: String,
    @SerializedName("status_code")
    val statusCode: Int
)
