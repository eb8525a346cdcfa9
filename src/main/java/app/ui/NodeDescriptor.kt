package app.ui

import com.google.gson.annotations.SerializedName

/**
 * One statement line of [PagingResponseDto]: the fields OrderMapper copies into the screen's item.
 */
data class NodeDescriptor(
    @SerializedName("description") val description: String? = null,
    @SerializedName("detailId") val detailId: String? = null,
    @SerializedName("typeId") val typeId: String? = null,
    @SerializedName("executedIn") val executedIn: DateInfo? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("valueIn") val valueInValue: FormattedAmount4? = null,
    @SerializedName("valueOut") val valueOut: FormattedAmount4? = null,
    @SerializedName("verticalId") val verticalId: String? = null
)
