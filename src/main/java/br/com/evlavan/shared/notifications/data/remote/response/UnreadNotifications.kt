/*
 * Gson model whose JSON field "data" maps to the unread count.
 */
package br.com.evlavan.shared.notifications.data.remote.response

import com.google.gson.annotations.SerializedName

data class UnreadNotifications(
    @SerializedName("data")
    val count: Long
)
