/*
 * Generic response envelope: the T payload from response_data, the server's Unix timestamp as a
 * string, and the status code.
 */
package br.com.evlavan.walletinout.data.remote.model

import com.google.gson.annotations.SerializedName

data class WalletInResponse<T>(
    @SerializedName("response_data")
    val responseData: T,
    @SerializedName("server_unix_timestamp")
    val serverUnixTimestamp: String,
    @SerializedName("status_code")
    val statusCode: Int
)
