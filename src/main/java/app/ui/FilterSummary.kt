package app.ui

/**
 * Has the same fields as CategoryResponse but no SerializedName annotations; all three are nullable.
 */
data class FilterSummary(
    val hasFiltersOptions: Boolean?,
    val id: String?,
    val name: String?,
)
