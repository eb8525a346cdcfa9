/*
 * Gson-mapped status with a value, a required short text and an optional full text.
 */
package br.com.evlavan.model.asset

import com.google.gson.annotations.SerializedName

data class Status(
        @SerializedName("value")
        val value: String,
        @SerializedName("full_text")
        val fullText: String?,
        @SerializedName("short_text")
        val shortText: String
)
