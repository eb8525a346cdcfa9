package app.ui

/**
 * The state AssetViewModel2 starts in, before any asset content is shown.
 */
object NoAssetSelected : AssetSelectionState()
