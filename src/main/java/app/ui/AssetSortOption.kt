package app.ui

/**
 * Equality and hashing cover all four fields, including enabled and kind.
 */
data class AssetSortOption(val label: String, val value: String, val enabled: Boolean, val kind: SortOrder2)
typealias InputField2 = AssetSortOption
typealias AssetSortOptions = AssetSortOption
typealias ProductSortOption = AssetSortOption
