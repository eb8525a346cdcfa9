/*
 * Gson maps this reply envelope for one cash-out, which also carries error_message; its nullable
 * response_data needs checking before use.
 */
package br.com.evlavan.model.cashout

import com.google.gson.annotations.SerializedName

data class CashOutResponse(
    @SerializedName("response_data") val responseData: CashOut?,
    @SerializedName("server_unix_timestamp") val serverUnixTimestamp: String,
    @SerializedName("status_code") val statusCode: Int,
    @SerializedName("error_message") val errorMessage: String
)
