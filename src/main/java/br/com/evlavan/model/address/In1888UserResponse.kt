/*
 * Gson envelope with a nullable AddressResponse payload, an integer status code and the server
 * timestamp as a string.
 */
package br.com.evlavan.model.address

import com.google.gson.annotations.SerializedName

data class In1888UserResponse(@SerializedName("response_data")val responseData: AddressResponse?,@SerializedName("status_code") val statusCode: Int, @SerializedName("server_unix_timestamp")val serverUnixTimestamp: String)
