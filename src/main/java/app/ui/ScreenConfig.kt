package app.ui

/**
 * Only progressItems has a default, so callers must supply every other field.
 */
data class ScreenConfig(
    val symbol: SymbolInfo,
    val variation: VariationInfo,
    val progressItems: List<PatrimonySummaryProgressItem> = emptyList(),
    val title: String,
    val subtitle: String,
    val description: String,
    val label: String,
    val value: String,
    val caption: String,
    val detail: String,
    val footer: String,
    val hint: String,
    val note: String,
    val link: LinkItem,
)
