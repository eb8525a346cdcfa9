package app.ui

/**
 * Single instance. As a data object, it gets toString "ClosedState5" and equality by type.
 */
data object ClosedState5 : Marker
