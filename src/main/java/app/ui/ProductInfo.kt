package app.ui

/**
 * A fixed-income product as the cover letter shows it, mapped from the marketplace product.
 */
data class ProductInfo(
    val productId: String,
    val name: String,
    val marketPrice: String,
    val description: String,
    val profitability: String,
    val estimatedLiquidationDate: String,
    val availablePercentage: NumberLabel,
    val status: ColorLabel,
    val minimumValue: String,
    val closeOut: String,
    val estimatedReturn: Float,
    val benchmarks: List<RentabilityInfo>,
    val termUrl: String?,
    val factSheetUrl: String?,
    val quote: String,
    val showChart: Boolean
) : TagMarker {
    // The rows of the product card (showProductCard) and its chart (ProductCard) read the fields
    // under these names.
    fun productId() = productId
    fun price() = estimatedReturn
    fun profitability() = profitability
    fun rentabilities() = benchmarks
    fun category() = profitability
    fun seller() = status
    fun brand() = availablePercentage
    fun stock() = estimatedLiquidationDate
}
