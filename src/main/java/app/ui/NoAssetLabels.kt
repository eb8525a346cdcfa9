package app.ui

/**
 * Labels failed to load or came back empty: one shared instance, compared by identity.
 */
object NoAssetLabels : AssetLabelsState()
