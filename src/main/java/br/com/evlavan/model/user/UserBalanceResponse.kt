/*
 * Gson envelope with a status code and a server timestamp string; BalanceData stays null when
 * response_data is absent.
 */
package br.com.evlavan.model.user

import com.google.gson.annotations.SerializedName

data class UserBalanceResponse(
    @SerializedName("response_data")
    val responseData: BalanceData?,
    @SerializedName("server_unix_timestamp")
    val serverUnixTimestamp: String,
    @SerializedName("status_code")
    val statusCode: Int
)
