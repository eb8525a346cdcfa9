/*
 * Gson-mapped response envelope that wraps one nullable UserFeeLevel together with the server Unix
 * timestamp, held as a string, and an integer status code.
 */
package br.com.evlavan.model.user

import app.ui.StringTable
import com.google.gson.annotations.SerializedName

data class UserFeeLevelResponse(
    @SerializedName( "response_data")
    val responseData: UserFeeLevel?,
    @SerializedName( "server_unix_timestamp")
    val serverUnixTimestamp: String,
    @SerializedName( "status_code")
    val statusCode: Int
) {
    /**
     * Joins StringTable fragments with the payload, timestamp and status code in that order.
     */
    override fun toString(): String {
        return StringBuilder(StringTable.decodeString(14653)).append(responseData).append(StringTable.decodeString(
            14654
        )).append(serverUnixTimestamp).append(StringTable.decodeString(14655)).append(statusCode).append(StringTable.decodeString(
            14656
        )).toString()
    }
}
