package app.ui

import com.google.gson.annotations.SerializedName

/**
 * Gson maps fields by these names; responseData may be null and the timestamp stays a String.
 */
data class WalletStatusApiResponse(
  @SerializedName("response_data")
  val responseData: WalletStatusResponse?,
  @SerializedName("status_code")
  val statusCode: Int,
  @SerializedName("server_unix_timestamp")
  val serverUnixTimestamp: String
)
