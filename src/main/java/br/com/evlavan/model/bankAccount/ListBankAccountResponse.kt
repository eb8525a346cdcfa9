/*
 * Gson-mapped reply envelope holding an optional payload, the server timestamp as text, a numeric
 * status code and an optional error message.
 */
package br.com.evlavan.model.bankAccount

import com.google.gson.annotations.SerializedName

data class ListBankAccountResponse(

    @SerializedName("response_data")
    val responseData: ListBankAccountData?,
    @SerializedName("server_unix_timestamp")
    val serverUnixTimestamp: String,
    @SerializedName("status_code")
    val statusCode: Int,
    @SerializedName("error_message")
    val errorMessage: String?
)
