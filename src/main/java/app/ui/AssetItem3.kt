package app.ui

import com.google.gson.annotations.SerializedName

/** A Pix key type of the key-type API: its id, and whether the user may choose it. */
data class AssetItem3(
    @SerializedName("id") val id: String? = null,
    @SerializedName("enabled") val isSelected: Boolean? = null,
)
