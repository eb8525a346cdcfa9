package app.ui

/**
 * Holds no data; a single shared instance serves every use.
 */
object PlacesLoading : Mock()
