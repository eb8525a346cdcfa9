package app.ui

/**
 * Singleton with no state of its own, so every reference is the same instance.
 */
object AssetListEmptyItem : ListItem()
