package app.ui

import com.google.gson.annotations.SerializedName

/**
 * Server time response.
 *
 * @property serverUnixTimestamp The timestamp string.
 * @property statusCode A status code from the response body, if available.
 */
data class ServerTimeResponse(
    @SerializedName("timestamp")
    val serverUnixTimestamp: String?,
    @SerializedName("code")
    val statusCode: Int?,
)
