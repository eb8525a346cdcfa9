/*
 * Gson maps this reply envelope for a cash-out page; a null response_data means no page was
 * parsed.
 */
package br.com.evlavan.model.cashout

import com.google.gson.annotations.SerializedName

data class CashOutListResponse(
    @SerializedName("response_data") val responseData: CashOutList?,
    @SerializedName("server_unix_timestamp") val serverUnixTimestamp: String,
    @SerializedName("status_code") val statusCode: Int
)
