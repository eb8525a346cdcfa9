/*
 * Wraps a user-info reply: the nullable user payload, a server timestamp string and a numeric
 * status code.
 */
package br.com.evlavan.model.user

import com.google.gson.annotations.SerializedName

data class UserInfoResponse(
    @SerializedName("response_data") val responseData: UserInfo?,
    @SerializedName("server_unix_timestamp") val serverUnixTimestamp: String,
    @SerializedName("status_code") val statusCode: Int
)
