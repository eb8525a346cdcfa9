package app.ui

/** The states of the asset list adapter; the data-free states are objects. */
abstract class AssetViewState
