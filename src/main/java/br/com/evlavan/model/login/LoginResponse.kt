/*
 * Envelope Gson builds from a login reply, with the payload as LoginData, the status code, the
 * server timestamp and a nullable error message.
 */
package br.com.evlavan.model.login

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("response_data")
    val loginData: LoginData,

    @SerializedName("status_code")
    val statusCode: Int,

    @SerializedName("server_unix_timestamp")
    val serverUnixTimestamp: String,

    @SerializedName("error_message")
    val errorMessage: String?,
)
