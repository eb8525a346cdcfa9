/*
 * Envelope pairing optional Countries data with a status code and a server timestamp kept as a
 * string.
 */
package br.com.evlavan.model.address

import com.google.gson.annotations.SerializedName

data class CountriesResponse(
    @SerializedName("response_data") val responseData: Countries?,
    @SerializedName("status_code") val statusCode: Int,
    @SerializedName("server_unix_timestamp") val serverUnixTimestamp: String
)
