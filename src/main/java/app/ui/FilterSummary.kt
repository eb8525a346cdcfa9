package app.ui

/**
 * Has the same fields as FilterOption2 but no SerializedName annotations; all three are nullable.
 */
data class FilterSummary(
    val hasFiltersOptions: Boolean?,
    val id: String?,
    val name: String?,
)
