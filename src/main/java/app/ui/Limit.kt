package app.ui

import com.google.gson.annotations.SerializedName

/**
 * One pix limit as GET /api/v2/pix/limits/{limit_type} returns it; absent JSON keys stay null.
 */
data class Limit(
    @SerializedName("period") val period: LimitPeriod? = null,
    @SerializedName("value") val formattedValue: FormattedValue? = null,
    @SerializedName("isActive") val isActive: Boolean? = null,
    @SerializedName("status") val status: StatusInfo? = null,
)
