/*
 * One notification as Gson reads it, nesting its Message, a list of Event items and an optional
 * CTA, with created_at mapped to createdAt.
 */
package br.com.evlavan.notifications.data.datasource.remote.model

import com.google.gson.annotations.SerializedName

data class Notification(
    val id: Long?,
    val name: String?,
    val message: Message?,
    val events: List<Event>?,
    @SerializedName("created_at")
    val createdAt: String?,
    val type: String?,
    val cta: CTA?
)
