/*
 * One named event on a notification, with created_at kept as an unparsed string.
 */
package br.com.evlavan.notifications.data.datasource.remote.model

import com.google.gson.annotations.SerializedName

data class Event(
    val name: String?,
    @SerializedName("created_at")
    val createdAt: String?
)
