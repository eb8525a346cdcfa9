/*
 * Call-to-action data read by Gson; "event_label" maps to eventLabel, and the other keys match
 * their property names.
 */
package br.com.evlavan.data.model.campaign

import com.google.gson.annotations.SerializedName

data class CtaModel (
    val text:String,
    @SerializedName("event_label")
    val eventLabel:String,
    val command:String,
    val link:String,
)
