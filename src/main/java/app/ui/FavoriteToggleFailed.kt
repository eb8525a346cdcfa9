package app.ui

/**
 * A stateless singleton, so every reference is the same instance.
 */
internal object FavoriteToggleFailed : FavoriteToggleState()
