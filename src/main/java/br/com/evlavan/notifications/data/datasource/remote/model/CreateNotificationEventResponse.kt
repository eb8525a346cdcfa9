/*
 * Gson fills this reply envelope: response_data holds a nullable NotificationEvent, the server
 * Unix timestamp stays a string, and status_code is an integer.
 */
package br.com.evlavan.notifications.data.datasource.remote.model

import com.google.gson.annotations.SerializedName

data class CreateNotificationEventResponse(
    @SerializedName("response_data")
    val responseData: NotificationEvent?,
    @SerializedName("server_unix_timestamp")
    val serverUnixTimestamp: String,
    @SerializedName("status_code")
    val statusCode: Int,
)
