/*
 * Gson maps the snake_case JSON keys of a candles reply to a status, a server timestamp and a
 * nullable list of CandleDataResponse items.
 */
package br.com.evlavan.shared.candle.data.model

import com.google.gson.annotations.SerializedName

data class CandlesResponse(
    @SerializedName("status_code")
    val statusCode: Int,

    @SerializedName("status_message")
    val statusMessage: String,

    @SerializedName("server_unix_timestamp")
    val serverUnixTimestamp: Long,

    @SerializedName("candles")
    val candlesData: List<CandleDataResponse>? = emptyList()
)
