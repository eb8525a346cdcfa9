/*
 * Generic envelope: the caller picks the payload type T; status code, error message and server
 * timestamp (kept as a string) may be null.
 */
package br.com.evlavan.model.trade

import com.google.gson.annotations.SerializedName

data class TradeApiResponse<T>(
    @SerializedName("response_data") val responseData: T,
    @SerializedName("status_code") val statusCode: Int?,
    @SerializedName("error_message") val errorMessage: String?,
    @SerializedName("server_unix_timestamp") val serverUnixTimestamp: String?,
)
