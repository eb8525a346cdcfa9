package br.com.evlavan.data.model.user

import com.google.gson.annotations.SerializedName

/**
 * Generic class about NewTrade service `response_data` ([T] parameter for return type)
 */
data class NewTradeServiceResponse<T>(
    @SerializedName("response_data") val responseData: T?,
    @SerializedName("server_unix_timestamp") val serverUnixTimestamp: String,
    @SerializedName("status_code") val statusCode: Int,
)
