package app.ui

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the JSON keys "id" and "accountType" to these properties.
 */
data class ContactAccountUpdateRequest(
    @SerializedName("id") val id: String,
    @SerializedName("accountType") val accountType: String
)
