/*
 * Dashboard navigation event for an item impression: a base id, plus an optional quote id, list
 * name and index.
 */
package app.ui

data class ItemImpression(
    val baseId: String,
    val quoteId: String?,
    val itemListName: String?,
    val index: Int?
) : DashboardNavigationEvent() {
    /**
     * Interleaves StringTable fragments with each field, so null fields print as the text null.
     */
    override fun toString(): String {
        return StringTable.get(14383) + baseId +
                StringTable.get(14384) + quoteId +
                StringTable.get(14385) + itemListName +
                StringTable.get(14386) + index +
                StringTable.get(14387)
    }
}
