/*
 * Wraps PortfolioData with a status code and server timestamp; responseData is nullable, so
 * callers must handle its absence.
 */
package br.com.evlavan.model.portfolio

import com.google.gson.annotations.SerializedName

data class PortfolioResponse(
    @SerializedName("response_data")
    val responseData: PortfolioData?,
    @SerializedName("server_unix_timestamp")
    val serverUnixTimestamp: String,
    @SerializedName("status_code")
    val statusCode: Int
)
