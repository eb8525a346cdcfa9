/*
 * Wraps a payload of type T with the server timestamp, kept as a string, and the status code.
 */
package br.com.evlavan.model.asset

import com.google.gson.annotations.SerializedName

data class AssetResponse<T>(
    @SerializedName("response_data")
    val responseData: T,
    @SerializedName("server_unix_timestamp")
    val serverUnixTimestamp: String,
    @SerializedName("status_code")
    val statusCode: Int
)
