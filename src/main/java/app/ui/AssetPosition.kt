package app.ui

import br.com.evlavan.data.model.fixedIncome.AvailablePercentage
import com.google.gson.annotations.SerializedName

/**
 * Absent keys leave properties null.
 */
data class AssetPosition(
    @SerializedName("symbol") val symbol: String? = null,

    @SerializedName("name") val name: String? = null,

    @SerializedName("showcaseTypeId") val showcaseTypeId: String? = null,

    @SerializedName("image") val image: ExportUrls? = null,

    @SerializedName("status") val status: PositionStatus? = null,

    @SerializedName("profitability") val profitability: String? = null,

    @SerializedName("liquidation") val liquidation: EstimatedDateResponse? = null,

    @SerializedName("amountAvailablePercentage") val amountAvailablePercentage: AvailablePercentage? = null
)
