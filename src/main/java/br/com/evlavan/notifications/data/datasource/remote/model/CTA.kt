/*
 * Holds a call-to-action that Gson reads from JSON, where event_label fills eventLabel and the
 * other fields match by name.
 */
package br.com.evlavan.notifications.data.datasource.remote.model

import com.google.gson.annotations.SerializedName

data class CTA(
    val name: String?,
    val text: String?,
    val command: String?,
    val link: String?,
    @SerializedName("event_label")
    val eventLabel: String?
)
