/*
 * Holds one category row: its id, name, value text and two percentage strings.
 */
package app.ui

data class CategoryItem(
    val categoryId: Int,
    val categoryName: String,
    val categoryValue: String,
    val categoryPercentage: String,
    val categoryPercentageRaw: String
)
