package app.ui

/**
 * Only assets has a default, so callers must supply every other field.
 */
data class ScreenConfig(
    val item: SymbolInfo,
    val variation: VariationInfo,
    val assets: List<PatrimonySummaryProgressItem> = emptyList(),
    val startedDate: String,
    val tradingFeePercentage: String,
    val priceIncrementMin: String,
    val rebalanceInterval: String,
    val rebalanceNextDate: String,
    val rebalanceInterestPercentage: String,
    val productId: String,
    val description: String,
    val coverletterUrl: String,
    val rentabilitySinceCreatedPercentage: String,
    val term: LinkItem,
)
