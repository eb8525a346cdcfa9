/*
 * Generic response envelope whose payload type T the caller picks, plus timestamp and status.
 */
package br.com.evlavan.model.user

import com.google.gson.annotations.SerializedName

data class DepositLimitResponse<T>(
    @SerializedName("response_data") val responseData: T,
    @SerializedName("server_unix_timestamp") val serverUnixTimestamp: String,
    @SerializedName("status_code") val statusCode: Int
)
