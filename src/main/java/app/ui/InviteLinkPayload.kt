/*
 * Gson-serialized payload holding an invite link and mgm token under snake_case JSON keys.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class InviteLinkPayload(
    @SerializedName(value = "invite_link") val inviteLink: String,
    @SerializedName(value = "mgm_token") val mgmToken: String
)
