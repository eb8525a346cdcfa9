/*
 * Pairs one event name with a list of notification ids, which Gson writes under event_name and
 * notification_ids.
 */
package br.com.evlavan.notifications.data.datasource.remote.model

import com.google.gson.annotations.SerializedName

data class NotificationEventBody(
    @SerializedName("event_name")
    val eventName: String,
    @SerializedName("notification_ids")
    val notificationIds: List<Long>
)
