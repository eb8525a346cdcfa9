package app.ui

/**
 * Single instance. As a data object, it gets toString "KeysLoadFailed" and equality by type.
 */
data object KeysLoadFailed : Marker
