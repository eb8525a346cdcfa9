/*
 * Envelope around any payload type T, with the server timestamp kept as text beside a numeric
 * status code.
 */
package br.com.evlavan.model.deposit

import com.google.gson.annotations.SerializedName

class GenericDepositResponse<T>(@SerializedName("response_data") val responseData: T,
                                @SerializedName("server_unix_timestamp") val serverUnixTimestamp: String,
                                @SerializedName("status_code") val statusCode: Int)
