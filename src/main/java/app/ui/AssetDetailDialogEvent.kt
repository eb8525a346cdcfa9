package app.ui

/**
 * Sealed, so nothing outside its package and module can extend it, and nothing can instantiate it.
 */
sealed class AssetDetailDialogEvent {
}
