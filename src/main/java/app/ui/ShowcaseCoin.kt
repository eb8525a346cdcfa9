package app.ui

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so keys absent from the JSON leave that property null.
 */
data class ShowcaseCoin(
    @SerializedName(value = "symbol")
    val symbol: String? = null,

    @SerializedName(value = "name")
    val name: String? = null,

    @SerializedName(value = "showcaseTypeId")
    val showcaseTypeId: String? = null,

    @SerializedName(value = "image")
    val image: ExportUrls? = null,

    @SerializedName(value = "price")
    val price: FormattedAmount6? = null,

    @SerializedName(value = "priceVariationPercentual")
    val priceVariationPercentual: FormattedAmount2? = null
)
