package app.ui

/**
 * Equality and hashing cover all four fields, including enabled and kind.
 */
data class AssetSortOption(val label: String, val value: String, val enabled: Boolean, val kind: SortDirection)
typealias AssetSortOptions = AssetSortOption
typealias ProductSortOption = AssetSortOption
