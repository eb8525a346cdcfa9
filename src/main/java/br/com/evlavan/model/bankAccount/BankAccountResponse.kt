/*
 * Reply envelope for one bank account; both responseData and errorMessage are nullable, so either
 * may be absent from a reply.
 */
package br.com.evlavan.model.bankAccount

import com.google.gson.annotations.SerializedName

data class BankAccountResponse(
    @SerializedName("response_data")
    val responseData: BankAccountData?,
    @SerializedName("server_unix_timestamp")
    val serverUnixTimestamp: String,
    @SerializedName("status_code")
    val statusCode: Int,
    @SerializedName("error_message")
    val errorMessage: String?
)
