package app.ui

import java.io.Serializable

/**
 * Equality and hashing cover all four fields, including enabled and kind.
 */
data class AssetSortOption(val label: String, val value: String, val enabled: Boolean, val kind: SortDirection) : Serializable
typealias AssetSortOptions = AssetSortOption
typealias ProductSortOption = AssetSortOption
