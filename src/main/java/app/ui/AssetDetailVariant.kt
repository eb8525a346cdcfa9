package app.ui

/**
 * Reload request posted by [MainViewModel.reload]: [AssetDetailDefaults].
 */
sealed class AssetDetailVariant : ReloadEvent()
