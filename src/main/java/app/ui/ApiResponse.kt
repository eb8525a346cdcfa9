/*
 * Holds a server reply mapped by Gson from snake_case keys: an optional payload, a numeric status
 * code and the server timestamp kept as text.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class ApiResponse(
    @SerializedName("response_data") val responseData: ResponseData?,
    @SerializedName("status_code") val statusCode: Int,
    @SerializedName("server_unix_timestamp") val serverTimestamp: String,
)
