/*
 * Gson fills this from status_code, response_data and server_unix_timestamp; responseData may be
 * null, so readers must check it.
 */
package br.com.evlavan.model.kyc

import com.google.gson.annotations.SerializedName

data class KYCStatusResponse(
    @SerializedName("status_code")
    val statusCode: Int,
    @SerializedName("response_data")
    val responseData: KYCStatusData?,
    @SerializedName("server_unix_timestamp")
    val serverUnixTimestamp: String
)
