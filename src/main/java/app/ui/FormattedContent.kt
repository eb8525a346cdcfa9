/*
 * Gson-mapped pairing of a content format and an ad slot; either may be null.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class FormattedContent(
    @SerializedName("format")
    val format: ContentFormat? = null,

    @SerializedName("content")
    val content: AdSlot? = null,
)
