/*
 * Generic alert envelope that wraps a payload of type T with a Long status code and timestamp
 * string.
 */
package br.com.evlavan.model.wallet

import com.google.gson.annotations.SerializedName

data class AlertResponse<T>(
    @SerializedName("status_code") val statusCode: Long,
    @SerializedName("response_data") val responseData: T,
    @SerializedName("server_unix_timestamp") val serverUnixTimestamp: String
)
