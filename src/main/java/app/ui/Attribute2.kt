package app.ui

/**
 * Equality and hashing cover all four fields, including enabled and kind.
 */
data class Attribute2(val label: String, val value: String, val enabled: Boolean, val kind: SortOrder2)
typealias AssetSortOptions = Attribute2
typealias ProductSortOption = Attribute2
