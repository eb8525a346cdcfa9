/*
 * Response envelope with nullable bank data, a numeric status code and the server's Unix timestamp
 * kept as a string.
 */
package br.com.evlavan.model.bank

import com.google.gson.annotations.SerializedName

data class BankUserResponse(
        @SerializedName("response_data") val responseData: BankUserResponseData?,
        @SerializedName("status_code") val statusCode: Long,
        @SerializedName("server_unix_timestamp") val serverUnixTimestamp: String
)
