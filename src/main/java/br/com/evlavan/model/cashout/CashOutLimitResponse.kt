/*
 * Gson maps this reply envelope for the cash-out limit; its limit payload is nullable, so callers
 * must check it.
 */
package br.com.evlavan.model.cashout

import com.google.gson.annotations.SerializedName

data class CashOutLimitResponse(
    @SerializedName("response_data") val cashOutLimit: CashOutLimit?,
    @SerializedName("server_unix_timestamp") val serverUnixTimestamp: String,
    @SerializedName("status_code") val statusCode: Int
)
