/*
 * Holds one asset's JSON fields for Gson; @field puts each SerializedName on the backing field
 * Gson reads, and the key isFavorite fills the favorite property.
 */
package app.ui

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key absent from the JSON leaves its property null.
 */
data class Asset(
    @field:SerializedName("symbol") val symbol: String? = null,
    @field:SerializedName("name") val name: String? = null,
    @field:SerializedName("showcaseTypeId") val showcaseTypeId: String? = null,
    @field:SerializedName("image") val image: ExportUrls? = null,
    @field:SerializedName("coverletterUrl") val coverletterUrl: String? = null,
    @field:SerializedName("price") val price: Money? = null,
    @field:SerializedName("priceVariationPercentual") val priceVariationPercentual: FormattedPrice? = null,
    @field:SerializedName("isFavorite") val favorite: Boolean? = null
)
