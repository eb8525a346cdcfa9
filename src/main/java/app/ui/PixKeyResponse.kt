package app.ui

import com.google.gson.annotations.SerializedName

/**
 * Answer to PUT /api/v2/pix/limits/: the details a caller shows; absent JSON keys stay null.
 */
data class PixKeyResponse(
    @SerializedName("details") val details: InfoItem? = null,
)
