/*
 * Gson-mapped invitee entry pairing a name with whether it was invited.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class Invitee(
    @SerializedName("name") val name: String,
    @SerializedName("is_invited") val isInvited: Boolean,
)
