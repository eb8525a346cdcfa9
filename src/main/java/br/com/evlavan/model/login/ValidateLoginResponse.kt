package br.com.evlavan.model.login

import com.google.gson.annotations.SerializedName

/**
 * Description : data class to deserialize the ValidateLogin response
 */
data class ValidateLoginResponse(
    @SerializedName("response_data")
    val validateLoginData: ValidateLoginData,
    @SerializedName("status_code")
    val statusCode: Int,
    @SerializedName("server_unix_timestamp")
    val serverUnixTimestamp: String,
    @SerializedName("error_message")
    val errorMessage: String?
)
