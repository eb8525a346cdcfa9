/*
 * Holds a category's amount text and its list of asset balances.
 */
package app.ui

internal data class CategoryAssets(
    val categoryAmount: String,
    val assetList: List<AssetBalance>,
)
