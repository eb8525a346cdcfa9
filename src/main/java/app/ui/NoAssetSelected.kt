package app.ui

/**
 * The state AssetSelectionViewModel starts in, before any asset content is shown.
 */
object NoAssetSelected : AssetSelectionState()
