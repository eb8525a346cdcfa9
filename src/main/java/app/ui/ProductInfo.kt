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
) : TagMarker
