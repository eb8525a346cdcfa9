package app.ui

/**
 * A total value together with its category entries.
 */
data class CategorySummary(
    val totalValue: String,
    val categoryEntity: List<ResponseData>
)
