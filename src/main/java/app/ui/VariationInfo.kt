package app.ui

/**
 * Price and percentage share one default, and a variation counts as positive unless stated
 * otherwise.
 */
data class VariationInfo(
    val priceMin: String = decodeString(10101),
    val rentabilitySinceCreatedPercentage: String = decodeString(10101),
    val rentabilitySinceCreatedPercentageIsPositive: Boolean = true
)
