package app.ui

import com.google.gson.annotations.SerializedName

/**
 * JSON keys differ from property names: "symbol" fills image and "image" fills image2. Absent keys
 * leave properties null.
 */
data class AssetPosition(
    @SerializedName("symbol") val image: String? = null,

    @SerializedName("name") val name: String? = null,

    @SerializedName("showcaseTypeId") val showcaseTypeId: String? = null,

    @SerializedName("image") val image2: ExportUrls? = null,

    @SerializedName("status") val status: PositionStatus? = null,

    @SerializedName("profitability") val profitability: String? = null,

    @SerializedName("liquidation") val liquidation: EstimatedDateResponse? = null,

    @SerializedName("amountAvailablePercentage") val amountAvailablePercentage: AvailablePercentage? = null
)
