/*
 * Response envelope with the same layout as the fee level one, but its payload is nullable
 * UserAssetFeesData; the timestamp and status code are declared non-null.
 */
package br.com.evlavan.model.user

import app.ui.StringTable
import com.google.gson.annotations.SerializedName

data class UserFeesResponse(
    @SerializedName( "response_data")
    val responseData: UserAssetFeesData?,
    @SerializedName( "server_unix_timestamp")
    val serverUnixTimestamp: String,
    @SerializedName( "status_code")
    val statusCode: Int
) {
    /**
     * Joins numbered StringTable fragments with the payload, timestamp and status code; a null
     * payload prints as "null".
     */
    override fun toString(): String {
        return StringBuilder(StringTable.decodeString(33460)).append(responseData).append(StringTable.decodeString(
            33461
        )).append(serverUnixTimestamp).append(StringTable.decodeString(33462)).append(statusCode).append(StringTable.decodeString(
            33463
        )).toString()
    }
}
