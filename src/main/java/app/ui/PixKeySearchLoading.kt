package app.ui

/**
 * A data object gives one instance with a readable toString.
 */
data object PixKeySearchLoading: ContentMarker
