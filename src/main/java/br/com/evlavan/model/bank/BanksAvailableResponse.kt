/*
 * Gson maps this reply's snake_case JSON keys onto these fields; responseData may be null, and the
 * server timestamp stays a string.
 */
package br.com.evlavan.model.bank

import com.google.gson.annotations.SerializedName

data class BanksAvailableResponse(
    @SerializedName("response_data")
    val responseData: BanksAvailableData?,
    @SerializedName("server_unix_timestamp")
    val serverUnixTimestamp: String,
    @SerializedName("status_code")
    val statusCode: Int
)
