package app.ui

/** What the order forms ([ClassicOrderFragment], [AssetTradeFragment]) ask of the activity that hosts them. */
interface OrderNavigator {
    /** The balance to spend is zero: the host shows its no-balance state. */
    fun showEmptyState()
}
