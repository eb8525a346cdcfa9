/*
 * Gson model of the unread-notifications reply, holding a status code and an optional wrapped
 * count.
 */
package br.com.evlavan.shared.notifications.data.remote.response

import com.google.gson.annotations.SerializedName

data class AmountUnreadNotificationsResponse(
    @SerializedName("response_data")
    val responseData: UnreadNotifications?,
    @SerializedName("status_code")
    val statusCode: Int
)
