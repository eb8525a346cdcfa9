package app.ui

/**
 * Placeholder entries shown while the campaigns load.
 */
data class LoadedItems(val items: List<Int>) : CampaignState()
