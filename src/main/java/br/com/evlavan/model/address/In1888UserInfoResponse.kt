/*
 * Gson envelope for user-info replies, with a nullable In1888UserData payload, an integer status
 * code and the server timestamp as a string.
 */
package br.com.evlavan.model.address

import com.google.gson.annotations.SerializedName

data class In1888UserInfoResponse(@SerializedName("response_data")val responseData: In1888UserData?, @SerializedName("status_code")val statusCode: Int, @SerializedName("server_unix_timestamp")val serverUnixTimestamp: String)
