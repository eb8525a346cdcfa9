package app.ui

import com.google.gson.annotations.SerializedName

/** The answer of /customers/generatelink: the user's invite link. */
class InviteLinkResponse(
    @SerializedName("response_data") val responseData: InviteLinkPayload
)
