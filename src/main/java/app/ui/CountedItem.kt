package app.ui

/**
 * Pairs an item with its count as one CardAction2 variant.
 */
data class CountedItem(val item: Item, val count: Int) : CardAction2()
