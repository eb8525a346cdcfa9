package app.ui

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these from snake_case keys; responseData may be null, and the timestamp stays a
 * String.
 */
class CustomerInfoApiResponse(
    @SerializedName("response_data")
    val responseData: CustomerInfoResponse?,
    @SerializedName("status_code")
    val statusCode: Int,
    @SerializedName("server_unix_timestamp")
    val serverUnixTimestamp: String
) {
    companion object {
        // Runs once when the class is loaded.
        init {
            // Runs once, when the class is first initialized.
            HiddenStrings.decodeString(CustomerInfoApiResponse::class.java, 15)
        }
    }
}
