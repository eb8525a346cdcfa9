package app.ui

import com.google.gson.annotations.SerializedName

/**
 * Body of the PIX key search: the key typed or picked by the user.
 */
data class TierRequest(
    @SerializedName("key") val key: String
)
