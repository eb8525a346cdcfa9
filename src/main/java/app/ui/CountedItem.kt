package app.ui

/**
 * Pairs an item with its count as one DashboardNavigationEvent variant.
 */
data class CountedItem(val item: Item, val count: Int) : DashboardNavigationEvent()
