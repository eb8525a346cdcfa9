package app.ui

/**
 * Events of the asset search, shared by the search view model and the asset list.
 */
sealed interface AssetSearchEvent
