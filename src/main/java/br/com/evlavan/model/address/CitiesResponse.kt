/*
 * Envelope pairing optional Cities data with a status code and a server timestamp kept as a
 * string.
 */
package br.com.evlavan.model.address

import com.google.gson.annotations.SerializedName

data class CitiesResponse(
    @SerializedName("response_data") val responseData: Cities?,
    @SerializedName("status_code") val statusCode: Int,
    @SerializedName("server_unix_timestamp") val serverUnixTimestamp: String
)
