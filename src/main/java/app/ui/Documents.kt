package app.ui

import com.google.gson.annotations.SerializedName

/**
 * The document check of a verification: the tier it grants and the reason given for it.
 */
data class Documents(
    @SerializedName("tier")
    val documentsValue: String?,
    @SerializedName("reason")
    val value: String?
)
