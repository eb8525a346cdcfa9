package app.ui

/**
 * Search events that make the asset list reload its label.
 */
enum class SearchTriggers : AssetSearchEvent {
    SELECT_ITEM
}
