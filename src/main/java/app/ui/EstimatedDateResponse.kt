package app.ui

import com.google.gson.annotations.SerializedName

/**
 * Response holding an estimated date.
 */
data class EstimatedDateResponse(
    @SerializedName("estimatedDate")
    val estimatedDate: FormattedText? = null
)
