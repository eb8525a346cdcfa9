package app.ui

/** A category's assets, ready to show. */
internal data class AssetLoaded(val categoryAssets: CategoryAssets) : AssetViewState()
