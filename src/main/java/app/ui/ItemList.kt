/*
 * Data class that holds AssetPosition items; the list is empty by default.
 */
package app.ui

data class ItemList(
    val items: List<AssetPosition> = emptyList(),
) : ConstantBase()
