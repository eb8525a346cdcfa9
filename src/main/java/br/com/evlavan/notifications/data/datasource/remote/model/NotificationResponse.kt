/*
 * Gson fills this envelope with a nullable Notifications payload from response_data and an integer
 * status_code.
 */
package br.com.evlavan.notifications.data.datasource.remote.model

import com.google.gson.annotations.SerializedName

data class NotificationResponse(
    @SerializedName("response_data")
    val responseData: Notifications?,
    @SerializedName("status_code")
    val statusCode: Int
)
