/*
 * Data holder that pairs a FilterSummary list with the Marker19 type.
 */
package app.ui

data class VerticalItemList(
    val verticalItemList: List<FilterSummary>
) : Marker19 {
    companion object {
        const val ZERO = 0
    }
}
