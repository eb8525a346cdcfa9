/*
 * Holds two Gson-mapped display flags read from snake_case JSON keys, both false by default.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class ContactVisibility(
    @SerializedName("show_conversations") val showConversations: Boolean = false,
    @SerializedName("show_contact_us") val showContactUs: Boolean = false
)
