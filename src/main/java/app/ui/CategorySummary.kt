package app.ui

/**
 * A total value together with its category entries.
 */
internal data class CategorySummary(
    val totalValue: String,
    val categoryEntity: List<ResponseData>
)
