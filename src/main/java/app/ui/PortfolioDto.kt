/*
 * Gson model of one portfolio that maps each JSON key to a nullable property, so a missing key
 * leaves its property null. The serialized key for the negotiation spread is spelled differently
 * from its property name, so only that exact JSON key binds to it.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class PortfolioDto(
    @SerializedName("portfolioId")
    val portfolioId: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("assets")
    val assets: List<CompositionItem>?,
    @SerializedName("assetsQuantity")
    val assetsQuantity: Int?,
    @SerializedName("coverletterUrl")
    val coverletterUrl: String?,
    @SerializedName("image")
    val image: IconUrls?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("negotationSpreadPercentage")
    val negotiationSpreadPercentage: Amount?,
    @SerializedName("priceIncrementMin")
    val priceIncrementMin: Amount?,
    @SerializedName("priceMin")
    val priceMin: Amount?,
    @SerializedName("productId")
    val productId: String?,
    @SerializedName("rentabilitySinceCreatedPercentage")
    val rentabilitySinceCreatedPercentage: Amount?,
    @SerializedName("showcaseTypeId")
    val showcaseTypeId: String?,
    @SerializedName("startedDate")
    val startedDate: FormattedValue5?,
    @SerializedName("termOfUse")
    val termOfUse: TermSuggestion?,
    @SerializedName("tradingFeePercentage")
    val tradingFeePercentage: Amount?,
    @SerializedName("rebalance")
    val rebalance: PercentageSchedule?
) {
    /**
     * empty() passes null for all seventeen properties by position, so any added or reordered
     * constructor parameter requires this call to be updated.
     */
    companion object {
        /** A portfolio with no field set. */
        fun empty() = PortfolioDto(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null)
    }
}
