package app.ui

/**
 * data object gives singleton equality and a readable toString for this Marker6.
 */
internal data object GalleryLoadFailed: Marker6
