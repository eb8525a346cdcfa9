package app.ui

import com.google.gson.annotations.SerializedName

/**
 * Gson does not enforce Kotlin nullability, so responseData can still arrive null.
 */
class TypedApiResponse<T>(
    @SerializedName("response_data") val responseData: T,
    @SerializedName("server_unix_timestamp") val serverUnixTimestamp: String?,
    @SerializedName("status_code") val statusCode: Int?
)
